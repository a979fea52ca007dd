package androidx.lifecycle;

/**
 * App-wide game state: t is whether sounds play, u the speed level (1 beginner, 2 average, 3
 * skilled) that scales points and timer speed, and v the stats key of the mode being played.
 */
public final class i0_2 {
    public static boolean t;
    public static int u = 1;
    public static String v;
}
