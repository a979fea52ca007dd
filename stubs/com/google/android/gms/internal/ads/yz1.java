package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for the ads library's parameters parser: key template to parameters. */
public interface yz1 {
    hv1 f(m02 keyTemplate) throws GeneralSecurityException;
}
