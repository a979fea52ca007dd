package listeners;

import app.listeners.ModeRunnable;

import com.daltato.math_game.AlternateActivity;
import com.daltato.math_game.RightWrongActivity;

import f.d_2;

/**
 * Hides the points banner and restarts the timer: action 1 AlternateActivity, any other
 * RightWrongActivity.
 */
public final class HidePointsRunnable implements Runnable {
    public final int action;
    public final d_2 target;

    public HidePointsRunnable(d_2 baseGameActivity, int i) {
        this.action = i;
        this.target = baseGameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 1:
                AlternateActivity it = (AlternateActivity) target;
                it.answerPending = true;
                it.pointLayout.setVisibility(8);
                it.handler.postDelayed(new ModeRunnable(it, 1), 0L);
                return;
            default:
                RightWrongActivity it2 = (RightWrongActivity) target;
                it2.pointLayout.setVisibility(8);
                // Kept so that checkAnswer can remove the tick.
                it2.pendingRunnable = new SequenceRightWrongRunnable(4, it2);
                it2.handler.postDelayed(it2.pendingRunnable, 0L);
                return;
        }
    }
}
