package colors;

import androidx.core.graphics.ColorUtils;

public final class ColorMath {
    /** One three-slot XYZ buffer per thread, created by its first user. */
    public static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();

    /** The color with its alpha replaced. */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The foreground composited over the background (source over). */
    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
