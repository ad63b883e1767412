/*
 * A settings screen that shows the build's version name, shares text through the system chooser
 * and keeps one on/off preference. Share buttons bound from the layout send the text of on-screen
 * labels, and the share_app button sends a store link built from this package name. The switch is
 * restored from the SharedPreferences file "Al-Marjan" in onCreate and written back on each
 * change, while RestoreSettings clears the whole file and turns the switch on again. Overloaded
 * helpers read and write that file for strings, ints, floats and booleans.
 */
package com.cylavex.al_marjan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

public class SettingsActivity extends AppCompatActivity {

    CylavexGlobal comObj = new CylavexGlobal();
    ImageButton shareApp;
    /**
     * The on-screen switch; comObj.BismillahState holds the value read at startup.
     */
    Switch BismillahState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabling Fade in animation of screen
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.settings_activity);

        TextView tv = findViewById(R.id.version_name);
        // The version label is the build's version name and is not read from the installed package.
        tv.setText(BuildConfig.VERSION_NAME);

        BismillahState = findViewById(R.id.switchBismillah);


        shareApp = findViewById(R.id.share_app);
        shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareCompat.IntentBuilder.from(SettingsActivity.this).setType("text/plain").setChooserTitle("Chooser title").setText("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()).startChooser();


            }
        });


        // An absent key reads as true, so on first launch the switch starts on. This runs before
        // the listener below is attached, so setting the checked state here does not write the
        // value back.
        comObj.BismillahState = RestoreVeriableBoolean("comObj.BismillahState");

        if (comObj.BismillahState) {
            BismillahState.setChecked(true);
        } else {
            BismillahState.setChecked(false);
        }


        BismillahState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // The literal true picks the Boolean overload through autoboxing, since there
                    // is no primitive boolean version; apply updates memory at once and writes to
                    // disk in the background.
                    BackupVeriables("comObj.BismillahState", true);
                } else {
                    BackupVeriables("comObj.BismillahState", false);
                }
            }
        });


    }

    /**
     * Shared click handler for the share buttons. Each case reads the label text at click time, so
     * the shared text is whatever those views show, and an id not listed does nothing.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_share_all_offices: {
                TextView tv_khi = findViewById(R.id.txt_share_khi);
                TextView tv_lhr = findViewById(R.id.txt_share_lhr);
                TextView tv_fsd = findViewById(R.id.txt_share_fsd);
                // Joins the three office labels in a fixed order, each under its city heading,
                // with blank lines between them.
                ShareCompat.IntentBuilder.from(SettingsActivity.this).setType("text/plain").setChooserTitle("Al-Marjan Office's").setText("Karachi Office\n\n" + tv_khi.getText().toString() + "\n\nLahore Office\n\n" + tv_lhr.getText().toString() + "\n\nFaisalabad Office\n\n" + tv_fsd.getText().toString()).startChooser();
            }
            break;

            case R.id.btn_share_khi: {
                TextView tv_khi = findViewById(R.id.txt_share_khi);
                ShareCompat.IntentBuilder.from(SettingsActivity.this).setType("text/plain").setChooserTitle("Al-Marjan Karachi Office").setText("Al-Marjan Karachi Office\n\n" + tv_khi.getText().toString()).startChooser();
            }
            break;

            case R.id.btn_share_lhr: {
                TextView tv_lhr = findViewById(R.id.txt_share_lhr);
                ShareCompat.IntentBuilder.from(SettingsActivity.this).setType("text/plain").setChooserTitle("Al-Marjan Lahore Office").setText("Al-Marjan Lahore Office\n\n" + tv_lhr.getText().toString()).startChooser();
            }
            break;

            case R.id.btn_share_fsd: {
                TextView tv_fsd = findViewById(R.id.txt_share_fsd);
                ShareCompat.IntentBuilder.from(SettingsActivity.this).setType("text/plain").setChooserTitle("Al-Marjan Faisalabad Office").setText("Al-Marjan Faisalabad Office\n\n" + tv_fsd.getText().toString()).startChooser();
            }
            break;

            case R.id.btn_jazz_cash_khi: {
                TextView tv_jazz_cash_khi = findViewById(R.id.txt_share_jazz_cash_khi);
                ShareCompat.IntentBuilder.from(SettingsActivity.this).setType("text/plain").setChooserTitle("Al-Marjan Jazz Cash Khi").setText("Al-Marjan Jazz Cash Khi\n\n" + tv_jazz_cash_khi.getText().toString()).startChooser();
            }
            break;

            case R.id.btn_jazz_cash_lhr: {
                TextView tv_jazz_cash_lhr = findViewById(R.id.txt_share_jazz_cash_lhr);
                ShareCompat.IntentBuilder.from(SettingsActivity.this).setType("text/plain").setChooserTitle("Al-Marjan Jazz Cash Lhr").setText("Al-Marjan Jazz Cash Lhr\n\n" + tv_jazz_cash_lhr.getText().toString()).startChooser();
            }
            break;

            case R.id.btn_share_bank: {
                TextView tv_bank = findViewById(R.id.txt_share_bank);
                ShareCompat.IntentBuilder.from(SettingsActivity.this).setType("text/plain").setChooserTitle("Al-Marjan Bank Account").setText("Al-Marjan Bank Account\n\n" + tv_bank.getText().toString()).startChooser();
            }
            break;
        }

    }


    //Backup and restore variables
    public void BackupVeriables(String key, String value) {
        SharedPreferences pref;
        SharedPreferences.Editor editor;

        // Every helper uses this same private file, so all types share one key space; reading a
        // key with a getter of another type throws ClassCastException.
        pref = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String RestoreVeriableString(String key) {
        SharedPreferences pref;
        pref = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        // The default for a missing key differs by type: the empty string here, 0 for int and
        // float, and true for Boolean.
        return pref.getString(key, "");
    }

    //Integer
    public void BackupVeriables(String key, int value) {
        SharedPreferences pref;
        SharedPreferences.Editor editor;

        pref = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int RestoreVeriableInt(String key) {
        SharedPreferences pref;
        pref = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        return pref.getInt(key, 0);
    }


    //Float
    public void BackupVeriables(String key, float value) {
        SharedPreferences pref;
        SharedPreferences.Editor editor;

        pref = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        editor = pref.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public Float RestoreVeriableFloat(String key) {
        SharedPreferences pref;
        pref = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        // The int literal 0 widens to 0.0f, and the result is boxed into a Float.
        return pref.getFloat(key, 0);
    }


    //Boolean
    public void BackupVeriables(String key, Boolean value) {
        SharedPreferences pref;
        SharedPreferences.Editor editor;

        pref = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        editor = pref.edit();
        // A null value throws NullPointerException here when it is unboxed for putBoolean.
        editor.putBoolean(key, value);
        editor.apply();
    }

    public Boolean RestoreVeriableBoolean(String key) {
        SharedPreferences pref;
        pref = getSharedPreferences("Al-Marjan", MODE_PRIVATE);
        // The default of true is also the state RestoreSettings puts the switch into after
        // clearing the file.
        return pref.getBoolean(key, true);
    }

    public void sendMessage(View view) {
        // A clicked view with no tag throws NullPointerException at toString, and any tag other
        // than about_us is ignored.
        String tag = view.getTag().toString();
        if (tag.equals("about_us")) {
            SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, AboutUsActivity.class));

        }

    }

    //Restore all settings to defaults
    public void RestoreSettings(View view) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
        builder.setMessage("Are you sure for restore settings");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                SharedPreferences pref;
                pref = SettingsActivity.this.getSharedPreferences("Al-Marjan", MODE_PRIVATE);
                // commit writes synchronously, so the file is already empty on disk before the
                // switch is reset below.
                pref.edit().clear().commit();

                // If the switch was off, this change fires the listener and writes true into the
                // just-cleared file; if it was already on, nothing is written and the missing key
                // still reads as true.
                BismillahState.setChecked(true);

                Toast.makeText(SettingsActivity.this, "All Settings Restored", Toast.LENGTH_LONG).show();

                dialog.dismiss();

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });

        builder.show();

    }

    @Override
    public void onBackPressed() {
        // call this to finish the current activity
        super.onBackPressed();
        // Here the fade override comes after super.onBackPressed, the reverse of the order used on
        // the sales order screen.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

}
