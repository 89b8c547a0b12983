/*
 * Activity whose onCreate builds its screen from a ComposeScreenLambda bound to this activity, and
 * which gives access to a lazily resolved value of its own type.
 */
package com.zenlatia.qrreader.language_module;

import app.functions.MultiActionThunk;

import G0.g_2;

import app.lambdas2.ComposeScreenLambda;

import android.os.Bundle;

import d.c_2;

import common.AppContext;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LanguageActivity extends AppContext {
    public static final int CLASS_INIT;
    public final Lazy activityLazy = LazyKt.lazy(new MultiActionThunk(this, 11));

    static {
        CLASS_INIT = 0;
    }

    public final LanguageActivity getSelf() {
        // The first call runs MultiActionThunk once; every call casts the cached value to
        // LanguageActivity.
        return (LanguageActivity) this.activityLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_2.a(this, new g_2(1520509467, new ComposeScreenLambda(this, 10), true));
    }
}
