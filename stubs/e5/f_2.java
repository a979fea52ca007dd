package e5;

import android.view.View;
import android.widget.EditText;

/** Stand-in for the material library's clear-text end icon of a text field. */
public final class f_2 {
    public EditText i;
    public final View endIcon;

    public f_2(EditText editText, View endIcon) {
        i = editText;
        this.endIcon = endIcon;
    }

    /** Refreshes the end icon: shown only while the field has text. */
    public void q() {
        endIcon.setVisibility(i.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
