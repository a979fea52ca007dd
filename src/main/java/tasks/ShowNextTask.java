/*
 * Runs one of two jobs, chosen by action. Action 1 is one 10 ms tick of AdvanceCalActivity's
 * timer: it draws timerLevel, raises it while the screen is resumed, and shows "Timeout" at 10000.
 * Any other action hides InequalitiesActivity's points banner, lets it take answers again and
 * restarts its timer with TimerTickRunnable action 1.
 */
package tasks;

import android.app.Activity;
import android.view.View;

import app.listeners.TimerTickRunnable;

import com.daltato.math_game.AdvanceCalActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.InequalitiesActivity;

/**
 * Action 1 is AdvanceCalActivity's timer tick; any other action resumes InequalitiesActivity.
 */
public final class ShowNextTask implements Runnable {
    public final int action;
    public final Activity target;

    public ShowNextTask(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 1:
                AdvanceCalActivity it = (AdvanceCalActivity) target;
                // The level is drawn before it is raised, so the first tick shows the starting
                // level.
                it.animView.getBackground().setLevel(it.timerLevel);
                if (it.timerLevel < 10000) {
                    if (it.resumed) {
                        it.timerLevel += it.timerStep;
                    }
                    // Each tick posts a new ShowNextTask with action 1 so that the next run takes
                    // this same branch.
                    it.handler.postDelayed(new ShowNextTask(it, 1), 10L);
                } else {
                    // Clearing waiting stops further answers once time has run out.
                    it.waiting = false;
                    it.showMessage("Timeout");
                    if (GameSettings.soundOn) {
                        it.timeOverSound.start();
                    }
                }
                return;
            default:
                InequalitiesActivity it2 = (InequalitiesActivity) target;
                it2.awaitingAnswer = true;
                it2.pointLayout.setVisibility(View.GONE);
                // The timer restarts only after awaitingAnswer is set, so answers count from the
                // first tick on.
                it2.handler.postDelayed(new TimerTickRunnable(it2, 1), 0L);
                return;
        }
    }
}
