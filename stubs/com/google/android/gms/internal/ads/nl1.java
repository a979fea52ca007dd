package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmParameters;

import java.security.GeneralSecurityException;

/** Stand-in for the ads library's AES-GCM parameters builder; hands on to Tink's builder. */
public final class nl1 {
    public final AesGcmParameters.Builder builder = AesGcmParameters.builder();
    public AesGcmParameters.Variant j;

    /** The 12-byte IV that AES-GCM key formats imply. */
    public void a() throws GeneralSecurityException {
        builder.setIvSizeBytes(12);
    }

    public void b(int keySizeBytes) throws GeneralSecurityException {
        builder.setKeySizeBytes(keySizeBytes);
    }

    /** The 16-byte tag that AES-GCM key formats imply. */
    public void c() throws GeneralSecurityException {
        builder.setTagSizeBytes(16);
    }

    public hv1 f() throws GeneralSecurityException {
        return new hv1(builder.setVariant(j).build());
    }
}
