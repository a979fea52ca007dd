package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

/** Stand-in for the ads library's extension-loader interface: gives the constructor of a class loaded by name. */
public interface k0_2 {
    Constructor a() throws ClassNotFoundException, NoSuchMethodException;
}
