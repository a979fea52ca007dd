package com.google.android.gms.internal.ads;

/** Stand-in for the ads library's parameters serialization: holds the key-template proto. */
public final class m02 {
    public final d42 b;

    public m02(d42 b) {
        this.b = b;
    }
}
