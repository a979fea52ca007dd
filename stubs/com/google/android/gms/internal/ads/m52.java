package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AeadKey;

/** Stand-in for the ads library's AEAD primitive wrapper around a key. */
public final class m52 {
    public final AeadKey a;

    public m52(AeadKey a) {
        this.a = a;
    }
}
