package app.listeners;

import android.util.Log;

/**
 * Fullscreen-ad callbacks for the score screen. They reach the activity through the load callback
 * that created them.
 */
public final class FullscreenAdCallback extends
        androidx.activity.result.c_2 {
    public final ScoreAdLoadCallback owner;
    public FullscreenAdCallback(ScoreAdLoadCallback owner)
    {
        this.owner = owner;
    }
    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public void m() {
        // Called when fullscreen content failed to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        // A failed show clears the activity's ad reference, the same as a dismissal does.
        owner.activity.adCallback = null;
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void p() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "Ad showed fullscreen content.");
    }

    /**
     * Called when the ad dismissed full screen content.
     */
    @Override
    public void j() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "Ad dismissed fullscreen content.");
        // Only the two end paths, failure and dismissal, clear the reference; showing, impressions
        // and clicks leave it set.
        owner.activity.adCallback = null;
    }

    /**
     * Called when an impression is recorded for an ad.
     */
    @Override
    public void n() {
        // Called when an impression is recorded for an ad.
        Log.d("TAG", "Ad recorded an impression.");
    }

    /**
     * Called when ad is clicked.
     */
    @Override
    public void g() {
        // Called when ad is clicked.
        Log.d("TAG", "Ad was clicked.");
    }


}
