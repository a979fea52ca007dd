package colors;

public final class ColorMath {
    /** One three-slot XYZ buffer per thread, created by its first user. */
    public static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();
}
