package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyTemplate;

/** Stand-in for the ads library's parameters serialization: holds Tink's key-template proto. */
public final class m02 {
    public final KeyTemplate b;

    public m02(KeyTemplate b) {
        this.b = b;
    }
}
