package com.google.android.gms.internal.ads;

import com.google.protobuf.ExtensionRegistryLite;

/** Stand-in for the ads library's protobuf extension registry; c is the empty one. */
public final class q62 {
    public static final q62 c = new q62(ExtensionRegistryLite.getEmptyRegistry());

    public final ExtensionRegistryLite registry;

    public q62(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
