package com.google.android.gms.internal.ads;

/** Stand-in for the ads library's AEAD primitive wrapper around a key. */
public final class m52 {
    public final z02 a;

    public m52(z02 a) {
        this.a = a;
    }
}
