package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ads library's logger. */
public final class v30 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
