/*
 * Screen that lists brochures, opens a chosen one in the PDF viewer, and keeps a copy of the
 * bundled asset folder in external storage. On each start it first clears the stored files when
 * the saved version code differs from the build's, then asks for write permission. The permission
 * result triggers the recursive asset copy, so the fresh copy always comes after the clear. A
 * floating button opens a Telegram chat, or the store page when the app is absent. Brochure
 * buttons pass their numeric tag through the shared CylavexGlobal static field before OpenPdf
 * starts.
 */
package com.cylavex.al_marjan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AllBrochuersActivity extends AppCompatActivity {
    CylavexGlobal comObj = new CylavexGlobal();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the fade pair on entry; onBackPressed applies the same pair when leaving.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_all_brochuers);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        CollapsingToolbarLayout toolBarLayout = findViewById(R.id.toolbar_layout);
        // Clears the title so the collapsing bar shows no text.
        toolBarLayout.setTitle("");

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentMessageTelegram("AlMarjan_PenQuran");
            }
        });
    }

    void intentMessageTelegram(String username) {
        // Presence is checked by package name; when installed, setPackage pins the view intent to
        // that app so no other handler takes the link.
        if (isAppAvailable(getApplicationContext(), "org.telegram.messenger")) {
            Intent telegramIntent = new Intent(Intent.ACTION_VIEW);
            telegramIntent.setPackage("org.telegram.messenger");
            telegramIntent.setData(Uri.parse("https://telegram.me/" + username));
            startActivity(telegramIntent);
        } else {
            // Without the app, the user is told and sent to its store listing instead.
            Uri uri = Uri.parse("market://details?id=org.telegram.messenger");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "Telegram not Installed", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        }
    }

    /* This method tells if a app is installed or not */
    public static boolean isAppAvailable(Context context, String appName) {
        // getPackageInfo returns for an installed package and throws NameNotFoundException
        // otherwise, which is mapped to false.
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    public void sendMessage(View view) {
        // The view's tag must be a String holding an integer, for example "3" gives 3; any other
        // tag makes the cast or parseInt throw.
        int buttonNumber = Integer.parseInt((String) view.getTag());
        // The choice travels through a static field rather than an intent extra, so it must be set
        // before OpenPdf starts.
        CylavexGlobal.MODEL_SELECTED = buttonNumber;
        Intent intent = new Intent(AllBrochuersActivity.this, OpenPdf.class);
        startActivity(intent);
    }

    private void openWhatsApp(String number1, String message1) {
        // Either the consumer or the business app is enough to open the chat link.
        Boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        Boolean isWhatsappBusinessInstalled = whatsappInstalledOrNot("com.whatsapp.w4b");
        if (isWhatsappInstalled || isWhatsappBusinessInstalled) {
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.setAction(Intent.ACTION_VIEW);
            // The two %s placeholders take the number first and then the message.
            String url = String.format("https://api.whatsapp.com/send?phone=%s&text=%s", number1, message1);
            sendIntent.setData(Uri.parse(url));
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        }
    }

    /**
     * Same lookup as isAppAvailable, but through this activity's own package manager.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /*************************************************************/
    /*         files copy from asset to specific location        */
    /*************************************************************/
    private void copyAssets(String source, String destination) {
        AssetManager assetManager = getAssets();
        String[] folderFiles = null;
        try {
            folderFiles = assetManager.list(source);
            // An asset path that is a file lists as an empty array, so a zero-length list is
            // copied as a file; otherwise the entry is a folder that is mirrored and then walked.
            if (folderFiles.length == 0)
                copyFile(source, destination);
            else {
                // Destination stays the root on every call and the relative path rides in source,
                // so asset "Cylavex/a.pdf" copied to root R lands at R/Cylavex/a.pdf, after
                // R/Cylavex is made.
                String fullPath = destination + "/" + source;
                File folder = new File(fullPath);
                if (!folder.exists()) {
                    // mkdir makes one level only; the parent already exists because each folder is
                    // created before the recursion descends into it.
                    if (!folder.mkdir())
                        Toast.makeText(this, "directory not created", Toast.LENGTH_LONG).show();
                }
                // Child paths are built by appending each listed name to the current source path.
                for (String tmp : folderFiles)
                    copyAssets(source + "/" + tmp, destination);
            }
        } catch (IOException e) {
            // The exception is caught inside the failing call, so a caller's loop still goes on to
            // copy the remaining siblings.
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
            // FileOutputStream creates or truncates the target, so a later run overwrites an
            // earlier copy.
            out = new FileOutputStream(newName);
            byte[] buffer = new byte[1024];
            int read;
            // Only the count returned by read is written, so a 2500-byte asset goes out as 1024,
            // 1024 and 452 bytes with no stale buffer bytes.
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);
            in.close();
            in = null;
            out.flush();
            out.close();
            out = null;
        } catch (Exception e) {
            // Any failure, such as a missing target folder, is shown with its message rather than
            // thrown.
            Toast.makeText(this, "copyFile function have a problem\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /*************************************************************/
    /*           Deleting folder if version is changed           */
    /*************************************************************/
    private void DeleteFolderOnVersionUpdate(String path) {
        // RestoreVeriableInt yields 0 for a key never saved, so a fresh install with version code
        // 11 mismatches and clears once; after 11 is stored, later starts skip this until the code
        // changes.
        if (BuildConfig.VERSION_CODE != RestoreVeriableInt("VERSION_CODE")) {
            try {
                File[] files = new File(path).listFiles();
                // A missing folder lists as null and has nothing to delete.
                if (files != null)
                for (File f : files) {
                    // Each direct entry of the folder is deleted in turn.
                    f.delete();
                }
                // Saving the code after the loop means a throw before this point keeps the old
                // value, so the clear is tried again on the next start.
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
        // Reads the same private "Al-Marjan" preferences that BackupVeriables writes, with 0 as
        // the default for a missing key.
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
        // apply writes to disk in the background but updates the in-memory value at once, so a
        // read right after sees the new number.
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
        // The clear runs before the permission request, and the copy only happens in
        // onRequestPermissionsResult, so old files never overwrite the new ones.
        String s = Environment.getExternalStorageDirectory().getPath() + "/Cylavex/";
        DeleteFolderOnVersionUpdate(s);

        // Asked on every start; request code 1 must match the case handled in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(AllBrochuersActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
        super.onStart();
    }

    /*
     * This Method get Call by System on Click "allow"/"Deny Button
     * It is write condition of Process after Permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request codes other than 1 are ignored.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted, copy the assets out
                    copyAssets("Cylavex", Environment.getExternalStorageDirectory().getPath());
                } else {
                    Toast.makeText(this, "Permission denied to write your External storage", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
