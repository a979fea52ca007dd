package androidx.activity.result;

/**
 * The random draw the question builders use; callers truncate it.
 */
public final class d_2 {
    /** A random value from start up to, but not including, start + range. */
    public static double a(double range, double start) {
        return start + Math.random() * range;
    }
}
