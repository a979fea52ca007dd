package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmParameters;

import java.security.GeneralSecurityException;

/** Stand-in for the ads library's parameters parser: key template to parameters. */
public interface yz1 {
    AesGcmParameters f(m02 keyTemplate) throws GeneralSecurityException;
}
