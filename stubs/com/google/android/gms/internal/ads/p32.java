package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stand-in for the ads library's ChaCha20-Poly1305 key proto; parses with Tink's ChaCha20Poly1305Key. */
public final class p32 {
    public final ChaCha20Poly1305Key proto;

    public p32(ChaCha20Poly1305Key proto) {
        this.proto = proto;
    }

    public static p32 z(ByteString value, q62 extensions) throws o72 {
        try {
            return new p32(ChaCha20Poly1305Key.parseFrom(value, extensions.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new o72(e);
        }
    }

    public int w() {
        return proto.getVersion();
    }

    public KeyValue A() {
        return new KeyValue(proto.getKeyValue());
    }

    /** The key value, readable as bytes through f(). */
    public static final class KeyValue {
        public final ByteString bytes;

        public KeyValue(ByteString bytes) {
            this.bytes = bytes;
        }

        public byte[] f() {
            return bytes.toByteArray();
        }
    }
}
