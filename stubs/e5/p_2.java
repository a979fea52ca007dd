package e5;

import android.view.View;

/** Stand-in for the material library's dropdown end icon of a text field. */
public final class p_2 {
    public final View dropdown;

    public p_2(View dropdown) {
        this.dropdown = dropdown;
    }

    /** Shows the dropdown when it is hidden and hides it when it is shown. */
    public void u() {
        dropdown.setVisibility(dropdown.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
