/*
 * Holds an ad size in dp and converts each side to whole pixels for a given Context, using that
 * context's display metrics.
 */
package app.adtypes;

import android.content.Context;
import android.util.TypedValue;

/**
 * An ad's size in dp.
 */
public final class AdDimensions {
    /** The standard banner, 320 by 50 dp. */
    public static final AdDimensions BANNER = new AdDimensions(320, 50);

    public final int width;
    public final int height;

    public AdDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        return toPixels(context, width);
    }

    public int getHeightInPixels(Context context) {
        return toPixels(context, height);
    }

    /**
     * applyDimension returns a float and the cast truncates it. For example, 50 dp at density 1.5
     * gives 75, while any fractional pixel is dropped.
     */
    private static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
