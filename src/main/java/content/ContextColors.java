package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColors {
    public static final Object sync = new Object();

    public static final class ColorResolver {
        /** The color of the resource. */
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
