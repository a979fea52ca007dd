package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for the ads library's key parser: serialized key to key. */
public interface hz1 {
    j0_2 i(q02 serialization) throws GeneralSecurityException;
}
