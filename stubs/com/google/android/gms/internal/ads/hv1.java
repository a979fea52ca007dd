package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmParameters;

/** Stand-in for the ads library's AES-GCM parameters; holds Tink's AesGcmParameters. */
public final class hv1 {
    public final AesGcmParameters a;

    public hv1(AesGcmParameters a) {
        this.a = a;
    }
}
