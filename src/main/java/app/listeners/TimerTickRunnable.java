/*
 * A countdown tick for two timed games. Each run copies the activity's timerLevel onto the
 * animation view's background drawable. While the level is below 10000 it posts a fresh tick on
 * the activity's handler. Once the level reaches 10000 it stops posting, blocks answers, shows the
 * Timeout feedback and plays the time-over sound if sound is on.
 */
package app.listeners;

import android.app.Activity;

import com.daltato.math_game.AllOperationActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.InequalitiesActivity;

/**
 * Each tick re-posts itself 10 ms later, raising a drawable level until 10000, the top Drawable
 * level, and then timing out.
 */
public final class TimerTickRunnable implements Runnable {
    public final int action;
    public final Activity target;

    public TimerTickRunnable(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                AllOperationActivity it = (AllOperationActivity) target;
                // The level is applied before the bound check, so the final frame shows the
                // reached level too.
                it.animImage.getBackground().setLevel(it.timerLevel);
                if (it.timerLevel < 10000) {
                    if (it.isActive) {
                        // While isActive is false, ticks keep being posted but the level does not
                        // advance. Example: a timerStep of 5 needs 2000 active ticks, so at least
                        // 20 seconds at 10 ms apart, to reach 10000.
                        it.timerLevel += it.timerStep;
                    }
                    TimerTickRunnable runnable = new TimerTickRunnable(it, 0);
                    // The latest tick is kept in pendingTask; the inequalities branch below
                    // records no such reference.
                    it.pendingTask = runnable;
                    it.handler.postDelayed(runnable, 10L);
                    return;
                } else {
                    // canAnswer is cleared before the feedback, so taps on the answer views during
                    // the Timeout message are ignored by the answer listeners.
                    it.canAnswer = false;
                    it.showFeedback("Timeout");
                    // The sound plays only when GameSettings.soundOn is true.
                    if (GameSettings.soundOn) {
                        it.timeOverSound.start();
                        return;
                    }
                    return;
                }
            default:
                InequalitiesActivity it2 = (InequalitiesActivity) target;
                it2.animView.getBackground().setLevel(it2.timerLevel);
                if (it2.timerLevel < 10000) {
                    // Here resumed plays the role that isActive plays above.
                    if (it2.resumed) {
                        it2.timerLevel += it2.timerStep;
                    }
                    it2.handler.postDelayed(new TimerTickRunnable(it2, 1), 10L);
                    return;
                } else {
                    // The same timeout path, gated by awaitingAnswer, which the inequalities
                    // answer listeners check.
                    it2.awaitingAnswer = false;
                    it2.showFeedback("Timeout");
                    if (GameSettings.soundOn) {
                        it2.timeOverSound.start();
                        return;
                    }
                    return;
                }
        }
    }
}
