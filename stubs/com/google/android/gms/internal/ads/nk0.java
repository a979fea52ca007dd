package com.google.android.gms.internal.ads;

/** Stand-in for the ads library's one-argument callback interface. */
public interface nk0 {
    void e(Object o);
}
