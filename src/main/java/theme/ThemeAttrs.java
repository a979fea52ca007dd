package theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrs {
    /** The theme's value of the attribute, or null when the theme does not set it. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The theme's value of the attribute; throws, naming the class and attribute, when it is unset. */
    public static TypedValue resolveOrThrow(Context context, String className, int attr) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(className + " requires the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in the app theme.");
        }
        return value;
    }
}
