package i5;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the consent library's entry point. No consent form is ever required here. */
public final class g_2 {
    private static final e_2 information = new e_2();

    /** The app-wide consent information. */
    public static e_2 b(Context context) {
        return information;
    }

    /** Loads and shows the consent form if one is required; none is, so the listener hears no error. */
    public static void a(Activity activity, b_2 onDismissed) {
        onDismissed.a(null);
    }
}
