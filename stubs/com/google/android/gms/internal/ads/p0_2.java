package com.google.android.gms.internal.ads;

/** Stand-in for the media extractor base type that MaterialUtils.a() loads by name. */
public interface p0_2 {
}
