package com.google.android.gms.internal.ads;

/** Stand-in for the ads-library type whose d() MaterialUtils.e calls. */
public interface wh0 {
    void d();
}
