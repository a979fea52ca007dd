package t2;

/** Stand-in for the ads library's interstitial load callback. */
public abstract class b_2 {
    /** The ad loaded; o is the interstitial (t2.a). */
    public abstract void o(Object o);

    /** The load failed. */
    public abstract void l(j2.i error);
}
