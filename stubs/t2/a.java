package t2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

/**
 * Stand-in for the ads library's interstitial ad. No ad network is rebuilt: a load always hands
 * back an ad, and showing it reports shown, impression and dismissed, as a user closing it would.
 */
public class a {
    public final String adUnitId;
    public c_2 fullScreenCallback;

    public a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial and hands it to the callback through the main looper. */
    public static void a(Context context, String adUnitId, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.o(new a(adUnitId)));
    }

    /** Sets the full-screen content callback. */
    public void c(c_2 callback) {
        fullScreenCallback = callback;
    }

    /** Shows the ad over the activity. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            fullScreenCallback.p();
            fullScreenCallback.n();
            fullScreenCallback.j();
        });
    }
}
