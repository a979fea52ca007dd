package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stand-in for the ads library's AES-GCM key-format proto; parses with Tink's AesGcmKeyFormat. */
public final class j32 {
    public final AesGcmKeyFormat proto;

    public j32(AesGcmKeyFormat proto) {
        this.proto = proto;
    }

    public static j32 A(ByteString value, q62 extensions) throws o72 {
        try {
            return new j32(AesGcmKeyFormat.parseFrom(value, extensions.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new o72(e);
        }
    }

    public int w() {
        return proto.getKeySize();
    }

    public int x() {
        return proto.getVersion();
    }
}
