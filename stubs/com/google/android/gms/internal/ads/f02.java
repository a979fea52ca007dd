package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

/** Stand-in for the ads library's primitive constructor: key to primitive. */
public interface f02 {
    Object j(Key key) throws GeneralSecurityException;
}
