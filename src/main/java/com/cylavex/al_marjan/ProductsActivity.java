/*
 * Lists the product models and hands the chosen one to ProductItemsDetailActivity through the
 * static CylavexGlobal.MODEL_SELECTED, parsed from the tapped view's tag. On creation it clears
 * the external Cylavex folder once per new version code, which is tracked in the "Al-Marjan"
 * preferences. It then copies the bundled Cylavex asset tree to external storage, but only if
 * write permission is already granted. onStart asks for that permission on every start.
 */
package com.cylavex.al_marjan;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProductsActivity extends AppCompatActivity {

    CylavexGlobal comObj = new CylavexGlobal();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_products);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.toolbar_layout);
        collapsingToolbar.setTitle(getTitle());

        // A new version clears the old files once, before this start copies them out again.
        DeleteFolderOnVersionUpdate(Environment.getExternalStorageDirectory().getPath() + "/Cylavex/");
        // onCreate runs before onStart, where the permission is requested, so on a first launch
        // the copy is skipped until a later onCreate finds the permission granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            copyAssets("Cylavex", Environment.getExternalStorageDirectory().getPath());
        }

    }


    public void sendMessage(View view) {
        // The tag must be a string of digits naming a model constant; a missing tag or non-numeric
        // text throws NumberFormatException here, before the detail screen starts.
        CylavexGlobal.MODEL_SELECTED = Integer.parseInt((String) view.getTag());
        startActivity(new Intent(this, ProductItemsDetailActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Request code 1 is used, and the request is repeated on every start of this activity.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        super.onStart();
    }

    private void DeleteFolderOnVersionUpdate(String strDirectory) {

        // The stored value defaults to 0, so the first run after install counts as a new version
        // unless the build's version code is 0. E.g. stored 3 and build 4 clears the folder and
        // stores 4, and the next start skips this block.
        if (BuildConfig.VERSION_CODE != RestoreVeriableInt("VERSION_CODE")) {
            try {
                File[] files = new File(strDirectory).listFiles();
                // If this pathname does not denote a directory, then listFiles() returns null.
                if (files != null)
                for (File file : files) {
                    // Only direct children are removed. File.delete returns false rather than
                    // throwing for a directory that still has contents, so such subfolders remain.
                    file.delete();
                }

                // The new version is stored only after the loop, so an exception above keeps the
                // old value and the clear is tried again on the next start.
                BackupVeriables("VERSION_CODE", BuildConfig.VERSION_CODE);

            } catch (Exception e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    public int RestoreVeriableInt(String strKey) {
        // Both helpers use the same private "Al-Marjan" preferences file. apply writes in the
        // background, so a stored value is visible in memory at once but may reach disk later.
        SharedPreferences mPrefs = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        return mPrefs.getInt(strKey, 0);
    }


    public void BackupVeriables(String strKey, int intValue) {
        SharedPreferences mPrefs = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putInt(strKey, intValue).apply();
    }

    /**
     * Walks the asset tree recursively. A path whose list is empty is copied as a file; any other
     * path becomes a directory under outputFolder, and each child is visited with its path
     * extended. The relative asset path is kept, so asset "Cylavex/x" ends up at outputFolder +
     * "/Cylavex/x".
     */
    private void copyAssets(String currentFolder, String outputFolder) {
        AssetManager assetManager = getAssets();
        try {
            String[] files = assetManager.list(currentFolder);
            if (files.length == 0) {
                copyFile(currentFolder, outputFolder);
            } else {
                String filename = outputFolder + "/" + currentFolder;
                File f = new File(filename);
                // mkdir creates one level only; that is enough because each parent directory is
                // made before its children are visited.
                if (!f.exists()) {
                    if (!f.mkdir()) {
                        Toast.makeText(this, "directory not created", Toast.LENGTH_LONG).show();
                    }
                }
                for (String file : files) {
                    copyAssets(currentFolder + "/" + file, outputFolder);
                }
            }
        } catch (IOException e) {
            Toast.makeText(this, "copyAssets function have a problem", Toast.LENGTH_LONG).show();
        }
    }

    private void copyFile(String filename, String outputFolder) {
        AssetManager assetManager = this.getAssets();
        try {
            InputStream in = assetManager.open(filename);
            String newfileName = outputFolder + "/" + filename;
            // FileOutputStream truncates an existing file, so each copy overwrites the previous
            // one.
            OutputStream out = new FileOutputStream(newfileName);

            byte[] buffer = new byte[1024];
            int read;

            // read returns -1 at the end of the asset, and each pass writes only the bytes
            // actually read into the 1024-byte buffer.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();

        } catch (Exception e) {
            Toast.makeText(this, "copyFile function have a problem\n" + e.getMessage(), Toast.LENGTH_LONG).show();

        }
    }
}
