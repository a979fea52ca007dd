/*
 * Dispatches a delayed job on action. Action 1 lets AllOperationActivity accept answers again,
 * hides its points banner, and posts a TimerTickRunnable that is also kept in pendingTask. Any
 * other action is PuzzleActivity's tick, which redraws the bar every 10 ms until the level reaches
 * 10000. At that point it blocks answers, shows Timeout and may play a sound.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import app.listeners.TimerTickRunnable;

import com.daltato.math_game.AllOperationActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.PuzzleActivity;

/**
 * Action 1 resumes AllOperationActivity after its points banner; any other action is
 * PuzzleActivity's timer tick.
 */
public final class AllOperationPuzzleRunnable implements Runnable {
    public final int action;
    public final Activity target;

    public AllOperationPuzzleRunnable(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 1:
                AllOperationActivity it = (AllOperationActivity) target;
                it.canAnswer = true;
                it.pointLayout.setVisibility(View.GONE);
                TimerTickRunnable runnable = new TimerTickRunnable(it, 0);
                it.pendingTask = runnable;
                it.handler.postDelayed(runnable, 0L);
                return;
            default:
                PuzzleActivity it2 = (PuzzleActivity) target;
                it2.animView.getBackground().setLevel(it2.timerLevel);
                // With timerStep 30, the level passes 10000 after 334 increments, so the timeout
                // comes on the next tick, roughly 3.3 s of resumed time.
                if (it2.timerLevel < 10000) {
                    // While the screen is not resumed, the tick still reposts but keeps the level,
                    // so the bar pauses.
                    if (it2.isResumed) {
                        it2.timerLevel += it2.timerStep;
                    }
                    it2.handler.postDelayed(new AllOperationPuzzleRunnable(it2, 3), 10L);
                } else {
                    it2.canAnswer = false;
                    it2.showFeedback("Timeout");
                    if (GameSettings.soundOn) {
                        it2.timeOverSound.start();
                    }
                }
                return;
        }
    }
}
