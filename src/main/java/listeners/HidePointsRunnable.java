/*
 * Runs after a points banner has been shown. It hides the banner and restarts the question timer
 * on the screen's handler, for AlternateActivity on action 1 and for RightWrongActivity otherwise.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import app.listeners.ModeRunnable;

import com.daltato.math_game.AlternateActivity;
import com.daltato.math_game.RightWrongActivity;

/**
 * Hides the points banner and restarts the timer: action 1 AlternateActivity, any other
 * RightWrongActivity.
 */
public final class HidePointsRunnable implements Runnable {
    public final int action;
    public final Activity target;

    public HidePointsRunnable(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 1:
                AlternateActivity it = (AlternateActivity) target;
                // answerPending is set again because checkAnswer cleared it. The ModeRunnable goes
                // on the current handler, the one checkAnswer replaced.
                it.answerPending = true;
                it.pointLayout.setVisibility(View.GONE);
                // A zero delay still queues the tick on the looper instead of running it inline.
                it.handler.postDelayed(new ModeRunnable(it, 1), 0L);
                return;
            default:
                RightWrongActivity it2 = (RightWrongActivity) target;
                it2.pointLayout.setVisibility(View.GONE);
                // Kept so that checkAnswer can remove the tick.
                it2.pendingRunnable = new SequenceRightWrongRunnable(4, it2);
                it2.handler.postDelayed(it2.pendingRunnable, 0L);
                return;
        }
    }
}
