package com.google.android.gms.internal.ads;

/** Stand-in for an ads-library value holder that MaterialUtils creates with a number. */
public final class gl {
    public final int a;

    public gl(int a) {
        this.a = a;
    }
}
