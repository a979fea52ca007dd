package w4;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for the material library's theme-attribute helper. */
public final class b_2 {
    /** The boolean theme attribute, or defaultValue when the theme does not set it as a boolean. */
    public static boolean b(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
