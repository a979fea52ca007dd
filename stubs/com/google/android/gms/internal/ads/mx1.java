package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/** Stand-in for the ads library's ChaCha20-Poly1305 key; holds the key Tink creates. */
public final class mx1 extends z02 {
    public final ChaCha20Poly1305Key a;

    public mx1(ChaCha20Poly1305Key a) {
        this.a = a;
    }

    public static j0_2 r(ChaCha20Poly1305Parameters.Variant variant, SecretBytes keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        return new mx1(ChaCha20Poly1305Key.create(variant, keyBytes, idRequirement));
    }
}
