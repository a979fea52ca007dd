package util;

/**
 * The random draw the question builders use; callers truncate it.
 */
public final class RandomUtils {
    /** A random value from start up to, but not including, start + range. */
    public static double random(double range, double start) {
        return start + Math.random() * range;
    }
}
