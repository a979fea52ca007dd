package androidx.activity.result;

/** Stand-in for the ads library's full-screen content callback; every event does nothing by default. */
public abstract class c_2 {
    /** Failed to show. */
    public void m() {
    }

    /** Shown. */
    public void p() {
    }

    /** Dismissed. */
    public void j() {
    }

    /** Impression recorded. */
    public void n() {
    }

    /** Clicked. */
    public void g() {
    }
}
