package i5;

import android.app.Activity;

/**
 * Stand-in for the consent library's consent information. No consent service is rebuilt: an update
 * request always succeeds, and from then on ads may be requested.
 */
public final class e_2 {
    private boolean updated;

    /** Requests a consent information update. */
    public void b(Activity activity, d_2 onSuccess, c_2 onFailure) {
        updated = true;
        onSuccess.a();
    }

    /** Whether ads may be requested. */
    public boolean a() {
        return updated;
    }
}
