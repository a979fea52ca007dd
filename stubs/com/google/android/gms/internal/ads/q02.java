package com.google.android.gms.internal.ads;

/** Stand-in for the ads library's base type of serialized keys. */
public abstract class q02 {
}
