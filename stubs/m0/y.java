package m0;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for the support library's ViewCompat. */
public final class y {
    /** The property animators of views. */
    public static final WeakHashMap<View, k0_2> a_3 = new WeakHashMap<>();

    public static final class e {
        /** The view's layout direction: 0 left to right, 1 right to left. */
        public static int d(View view) {
            return view.getLayoutDirection();
        }
    }
}
