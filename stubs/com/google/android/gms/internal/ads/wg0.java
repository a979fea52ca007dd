package com.google.android.gms.internal.ads;

/** Stand-in for an ads-library value holder that MaterialUtils creates with a number. */
public final class wg0 {
    public final int a;

    public wg0(int a) {
        this.a = a;
    }
}
