/*
 * Shows the splash screen and its layout, then at once launches MainActivity and closes itself.
 */
package com.zenlatia.qrreader.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import base.BaseActivity;

import androidx.core.splashscreen.SplashScreen;

import resources.R;

public final class SplashNewActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Install the splash screen before the layout is inflated
        SplashScreen.installSplashScreen(this);
        setContentView(R.layout.activity_splash_new);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing right after starting MainActivity keeps the splash screen off the back stack,
        // so Back from MainActivity does not return here.
        finish();
    }
}
