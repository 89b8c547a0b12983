/*
 * Builds the onboarding screen in onCreate from a ComposeScreenLambda and keeps the navigation bar
 * hidden in sticky immersive mode. The bar is hidden again on every resume and each time the
 * window regains focus, because the system can show it again while the app is in the background or
 * another window holds focus.
 */
package com.zenlatia.qrreader.demo;

import G0.g_2;

import app.lambdas2.ComposeScreenLambda;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import d.c_2;

import common.AppContext;

import kotlin.Lazy;
import kotlin.LazyKt;

import onboarding.ComposeOnboardingLambda;

public final class OnboardingActivity extends AppContext {
    public static final int CLASS_INIT;
    /**
     * Computed by ComposeOnboardingLambda on first access, not when the activity is constructed.
     */
    public final Lazy<android.content.Context> lazyContent = LazyKt.lazy(new ComposeOnboardingLambda(this, 0));

    static {
        CLASS_INIT = 0;
    }

    public final void hideNavigationBar() {
        // Skips the window call for a destroyed or finishing activity, and logs any exception
        // instead of letting it escape the lifecycle callback.
        try {
            if (isDestroyed() || isFinishing()) {
                Log.i("logs", "hideNavigationBar: Activity destroyed or finishing");
            } else {
                // Sticky immersive mode with the navigation bar hidden
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } catch (Exception e) {
            Log.e("error", String.valueOf(e));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_2.a(this, new g_2(1337388709, new ComposeScreenLambda(this, 5), true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        hideNavigationBar();
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only when focus is gained; losing focus leaves the flags as they are.
        if (hasFocus) {
            hideNavigationBar();
        }
    }
}
