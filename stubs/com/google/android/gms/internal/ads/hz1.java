package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

/** Stand-in for the ads library's key parser: serialized key to key. */
public interface hz1 {
    Key i(q02 serialization) throws GeneralSecurityException;
}
