/*
 * Shows the about-us screen by inflating its layout when the activity is created, and holds no
 * other logic.
 */
package com.cylavex.al_marjan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
