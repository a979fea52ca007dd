package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the support library's resource manager. */
public final class d1_2 {
    private static final d1_2 instance = new d1_2();

    /** The shared instance. */
    public static d1_2 c() {
        return instance;
    }

    /** The drawable with that id. */
    public Drawable e(Context context, int id) {
        return context.getDrawable(id);
    }
}
