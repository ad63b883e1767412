/*
 * Home screen for choosing a model before the download tabs open. A view whose click handler is
 * sendMessage carries the model number as a String tag; sendMessage stores it in
 * CylavexGlobal.MODEL_SELECTED and then starts DownloadDataTabActivity, whose fragments read that
 * static field. The floating button opens a channel in the Telegram app when its package is
 * installed, and otherwise shows a toast and opens the store page. Fade animations are applied on
 * entry and on back navigation.
 */
package com.cylavex.al_marjan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DownloadDataHomeActivity extends AppCompatActivity {

    CylavexGlobal comObj = new CylavexGlobal();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sets the fade transition for the opening of this activity.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_download_data_home);

        // Initializing the Toolbar and setting it as the actionbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        //Initializing the CollapsingToolbarLayout
        final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        // An empty title keeps the collapsing toolbar from showing the default activity label.
        collapsingToolbarLayout.setTitle("");


        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentMessageTelegram("ExampleChannel");
            }
        });

    }

    /**
     * Tests for the Telegram package first. If it is installed, the intent is restricted to that
     * package and opens the channel id; if not, a toast is shown and the store page for the app is
     * opened instead.
     */
    void intentMessageTelegram(String id) {
        if (isAppAvailable(getApplicationContext(), "org.telegram.messenger")) {
            Intent objTelegram = new Intent(Intent.ACTION_VIEW);
            objTelegram.setPackage("org.telegram.messenger");
            objTelegram.setData(Uri.parse("https://telegram.me/" + id));
            startActivity(objTelegram);
        } else {
            Uri uri = Uri.parse("market://details?id=org.telegram.messenger");
            Intent goWebSiteIntent = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(DownloadDataHomeActivity.this, "Telegram not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goWebSiteIntent);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * catch turns that case into false.
     */
    public static boolean isAppAvailable(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Handles clicks from views whose tag is a String holding an integer. A tag that is not a
     * String fails the cast, and non-numeric text throws NumberFormatException.
     */
    public void sendMessage(View view) {

        // The global must be set before the tab activity starts, because its fragments read it
        // when they build their lists.
        CylavexGlobal.MODEL_SELECTED = Integer.parseInt((String)view.getTag());
         Intent intent = new Intent(this, DownloadDataTabActivity.class);
        startActivity(intent);
    }

    /**
     * Treats the app as present if either of the two checked packages is installed, and then opens
     * a send link carrying the number and the message. Otherwise it shows a toast and opens the
     * store page.
     */
    private void openWhatsApp(String numberWithCountryCode, String message) {

        boolean installed_1 = whatsappInstalledOrNot("com.whatsapp");
        boolean installed_2 = whatsappInstalledOrNot("com.whatsapp.w4b");
        if (installed_1 || installed_2) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=" + numberWithCountryCode + "&text=" + message)));
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goWebSiteIntent = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(DownloadDataHomeActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goWebSiteIntent);
        }
    }

    /**
     * Uses the same NameNotFoundException check as isAppAvailable, but with this activity's own
     * package manager.
     */
    private boolean whatsappInstalledOrNot(String uri) {

        PackageManager pm = getPackageManager();
        boolean app_installed = false;

        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        return app_installed;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so that the fade replaces the default exit transition.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
