/*
 * Tabbed screen that shows three bundled PDF code lists, one per tab, through SectionsPagerAdapter
 * and the CodeListFragment classes. On creation it clears the stored files when the saved version
 * code differs from the build's, then copies the asset folder to external storage only if write
 * permission is already held. onStart requests the permission on every start, but nothing in this
 * class acts on the answer, so a new grant takes effect at the next creation. The share button
 * sends the external copy of the selected tab's PDF through a FileProvider URI.
 */
package com.cylavex.al_marjan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CodeListTabActivity extends AppCompatActivity {
    CylavexGlobal comObj = new CylavexGlobal();
    TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_list);

        // The adapter fixes the tab order, 0 Reciters, 1 Translations, 2 Books, which
        // buttonsharefile relies on when it maps positions to files.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(this,getSupportFragmentManager());
        ViewPager vp =findViewById(R.id.view_pager);
        vp.setAdapter(adapter);// code list show tabs (Reciters ,Traslations,Books)
        vp.setBackgroundColor(Color.WHITE);
        tabs = findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab in step with swipes.
        tabs.setupWithViewPager(vp);

        // A new version clears the old files once, before this start copies them out again.
        DeleteFolderOnVersionUpdate(Environment.getExternalStorageDirectory().getPath() + "/Cylavex/");
        // Without permission the copy is skipped here; the request made in onStart does not
        // trigger it later.
        if (ContextCompat.checkSelfPermission(CodeListTabActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // permission already granted, copy the assets out
            copyAssets("Cylavex", Environment.getExternalStorageDirectory().getPath());
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonsharefile();
            }
        });
    }

    /*************************************************************/
    /*         files copy from asset to specific location        */
    /*************************************************************/
    private void copyAssets(String source, String destination) {
        AssetManager assetManager = getAssets();
        String[] folderFiles = null;
        try {
            folderFiles = assetManager.list(source);
            // A file asset lists as an empty array, so a zero-length list means copy it as a file;
            // anything else is a folder to create and walk.
            if (folderFiles.length == 0)
                copyFile(source, destination);
            else {
                // Source carries the relative path while destination stays the root, so
                // "Cylavex/x.pdf" under root R becomes R/Cylavex/x.pdf.
                String fullPath = destination + "/" + source;
                File folder = new File(fullPath);
                if (!folder.exists()) {
                    // mkdir makes a single level; the recursion has already created each parent
                    // before it reaches a child folder.
                    if (!folder.mkdir())
                        Toast.makeText(this, "directory not created", Toast.LENGTH_LONG).show();
                }
                for (String tmp : folderFiles)
                    copyAssets(source + "/" + tmp, destination);
            }
        } catch (IOException e) {
            // The exception is caught in the failing call, so the caller's loop goes on with the
            // remaining entries.
            Toast.makeText(this, "copyAssets function have a problem", Toast.LENGTH_LONG).show();
        }
    }

    private void copyFile(String source, String destination) {
        AssetManager assetManager = getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(source);
            String newName = destination + "/" + source;
            // Opening the target creates or truncates it, so every copy replaces the previous file
            // in full.
            out = new FileOutputStream(newName);
            byte[] buffer = new byte[1024];
            int read;
            // Writing only the returned count keeps the last partial chunk exact, for example 452
            // bytes of a 2500-byte asset.
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);
            in.close();
            in = null;
            out.flush();
            out.close();
            out = null;
        } catch (Exception e) {
            // Failures, such as a missing target folder, are shown as a toast with the message
            // instead of being thrown.
            Toast.makeText(this, "copyFile function have a problem\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /*************************************************************/
    /*           Deleting folder if version is changed           */
    /*************************************************************/
    private void DeleteFolderOnVersionUpdate(String path) {
        // A never-saved key reads as 0, so a first run with version code 11 clears once; after 11
        // is stored the check passes until the version changes.
        if (BuildConfig.VERSION_CODE != RestoreVeriableInt("VERSION_CODE")) {
            try {
                File[] files = new File(path).listFiles();
                // A missing folder lists as null and has nothing to delete.
                if (files != null)
                for (File f : files) {
                    f.delete();
                }
                // Stored only after the loop, so a throw inside it keeps the old code and the
                // clear is tried again next time.
                BackupVeriables("VERSION_CODE", BuildConfig.VERSION_CODE);
            } catch (Exception e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*****************************************/
    /*   Restore Variables Using XML Files   */
    /*****************************************/
    public int RestoreVeriableInt(String Name) {
        // Uses the same private "Al-Marjan" preferences as BackupVeriables; a missing key reads as
        // 0.
        SharedPreferences prefs1 = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        return prefs1.getInt(Name, 0);
    }

    /*****************************************/
    /*   Backup Variables Using XML Files    */
    /*****************************************/
    public void BackupVeriables(String Name, int iData) {
        SharedPreferences prefs1 = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = prefs1.edit();
        editor1.putInt(Name, iData);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor1.apply();
    }

    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Request code 1 is asked on every start; this class does not override
        // onRequestPermissionsResult, so the answer is not handled here.
        ActivityCompat.requestPermissions(CodeListTabActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
        super.onStart();
    }

    /*
    This Method is called when user presses share button.
    Sharing of the code list is done from this method, depending on which tab is selected.
     */
    public void buttonsharefile() {
        // getSelectedTabPosition returns -1 when no tab is selected, which keeps the Reciters
        // default chosen just below.
        int pos = tabs.getSelectedTabPosition();
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + CylavexGlobal.PATH +
                                 File.separator + "Reciters.pdf";
        if(pos == 0){
            // code list Reciters
            path = Environment.getExternalStorageDirectory().getPath() + File.separator + CylavexGlobal.PATH +
                    File.separator + "Reciters.pdf";
        }
        else if(pos ==1){
            // code list Translations
            path = Environment.getExternalStorageDirectory().getPath() + File.separator + CylavexGlobal.PATH +
                    File.separator + "Translations.pdf";
        }
        else if(pos ==2){
            //code list Books
            path = Environment.getExternalStorageDirectory().getPath() + File.separator + CylavexGlobal.PATH +
                    File.separator + "Books.pdf";
        }
        // The share reads the copy in external storage, not the asset the fragment shows, so it
        // reports a missing list until the copy has been made.
        File file = new File(path);
        if (!file.exists()){
            Toast.makeText(this, "Code List doesn't exists", Toast.LENGTH_LONG).show();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/pdf");
        // getUriForFile needs a provider with authority of the package name plus ".provider" whose
        // paths cover this file, otherwise it throws IllegalArgumentException.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
        // Lets the receiving app read the content URI without holding storage permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(share, "Share the file ..."));
    }

    /**
     * Feeds the ViewPager three fragments and their tab titles, creating a new fragment per
     * position through each class's newInstance.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final Context mContext;

        public SectionsPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 2 return null; getCount of 3 keeps the pager from asking for
            // them.
            switch (position) {
                case 0:
                    return CodeListFragment1.newInstance();
                case 1:
                    return CodeListFragment2.newInstance();
                case 2:
                    return CodeListFragment3.newInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 3; // how many tabs are we showing.
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position order as getItem, so tab 1 labels the Translations
            // fragment.
            switch (position) {
                case 0:
                    return "Reciter";
                case 1:
                    return "Trans..";
                case 2:
                    return "Books  ";
            }
            return null;
        }
    }
}
