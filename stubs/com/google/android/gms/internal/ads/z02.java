package com.google.android.gms.internal.ads;

/** Stand-in for the ads library's AEAD key type, the one its primitive wrapper accepts. */
public abstract class z02 extends j0_2 {
}
