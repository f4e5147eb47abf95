/*
 * Forwards straight to EnterActivity without showing anything of its own.
 */
package com.alsazo.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alsazo.enter.EnterActivity;

/**
 * The launcher, also opened by the reminder notification: it goes straight on to the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, EnterActivity.class));
        // Finishing right after the start keeps the launcher out of the back stack, so back from
        // the main screen leaves the app.
        finish();
    }
}
