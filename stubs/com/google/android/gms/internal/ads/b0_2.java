package com.google.android.gms.internal.ads;

/** Stand-in for the ads library's exception helper. */
public final class b0_2 {
    /** Adds second to first as a suppressed exception. */
    public static void a(Throwable first, Throwable second) {
        first.addSuppressed(second);
    }
}
