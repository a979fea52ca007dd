package n0;

import android.view.View;

/** Stand-in for the support library's accessibility view command. */
public interface j_2 {
    boolean a(View view);
}
