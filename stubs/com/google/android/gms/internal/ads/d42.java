package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

/** Stand-in for the ads library's key-template proto; hands on to Tink's KeyTemplate. */
public final class d42 {
    public final KeyTemplate proto;

    public d42(KeyTemplate proto) {
        this.proto = proto;
    }

    public OutputPrefixType A() {
        return proto.getOutputPrefixType();
    }

    public ByteString B() {
        return proto.getValue();
    }

    public String C() {
        return proto.getTypeUrl();
    }
}
