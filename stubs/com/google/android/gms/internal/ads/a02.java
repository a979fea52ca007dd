package com.google.android.gms.internal.ads;

import com.google.crypto.tink.util.Bytes;

import java.nio.charset.StandardCharsets;

/** Stand-in for the ads library's serialization registry entry: the type URL it serves, as Tink bytes. */
public final class a02 {
    public final Bytes a;

    public a02(String typeUrl) {
        a = Bytes.copyFrom(typeUrl.getBytes(StandardCharsets.US_ASCII));
    }
}
