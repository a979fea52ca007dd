/*
 * Load callback for ScoreActivity. On success, o stores the loaded ad in activity.adCallback,
 * calls its e with the activity and attaches a FullscreenAdCallback, whose dismiss and
 * show-failure handlers clear adCallback again; l logs a failed load and clears it.
 */
package app.listeners;

import android.util.Log;

import com.daltato.math_game.ScoreActivity;

public final class ScoreAdLoadCallback extends t2.b_2 {
    public final ScoreActivity activity;
    public ScoreAdLoadCallback(ScoreActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void o(Object o) {
        t2.a ad = (t2.a) o;
        activity.adCallback = ad;
        Log.i("TAG", "onAdLoaded");
        if (activity.adCallback != null){
            activity.adCallback.e(activity);
        }
        activity.adCallback.c(new FullscreenAdCallback(this));

    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public void l(j2.i error) {
        Log.d("TAG", error.toString());
        activity.adCallback = null;
    }
}
