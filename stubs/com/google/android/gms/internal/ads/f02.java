package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for the ads library's primitive constructor: key to primitive. */
public interface f02 {
    Object j(j0_2 key) throws GeneralSecurityException;
}
