package util;

import android.widget.TextView;

import java.util.List;

public final class ListUtils {
    /** Shows item i of the list in the view. */
    public static void setItemText(List<Integer> items, int i, TextView view) {
        view.setText(String.valueOf(items.get(i)));
    }
}
