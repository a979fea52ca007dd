package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for the ads library's protobuf parse error; carries the protobuf exception as its cause. */
public class o72 extends IOException {
    public o72(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
