package com.google.android.gms.internal.ads;

/** Stand-in for the ads library's base key type. */
public abstract class j0_2 {
}
