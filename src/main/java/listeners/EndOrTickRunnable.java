/*
 * Runs a delayed job chosen by action. Action 1 calls endGame with score on AdvanceCalActivity,
 * and action 3 is LinearSequenceActivity's 10 ms timer tick. Every other action calls endGame with
 * score on PuzzleActivity.
 */
package listeners;

import com.daltato.math_game.AdvanceCalActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.LinearSequenceActivity;
import com.daltato.math_game.PuzzleActivity;

/**
 * Actions 1 and 4 end AdvanceCalActivity and PuzzleActivity on the score screen; action 3 is
 * LinearSequenceActivity's timer tick.
 */
public final class EndOrTickRunnable implements Runnable {
    public final int action;
    public final Object target;

    public EndOrTickRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 1:
                AdvanceCalActivity it = (AdvanceCalActivity) target;
                it.endGame(it.pointLayout, it.score);
                return;
            case 3:
                LinearSequenceActivity it2 = (LinearSequenceActivity) target;
                // The level is drawn before the check, so the bar shows full at 10000 on the tick
                // that times out.
                it2.animView.getBackground().setLevel(it2.timerLevel);
                if (it2.timerLevel < 10000) {
                    if (it2.resumed) {
                        it2.timerLevel += it2.timerStep;
                    }
                    // Each tick posts a fresh instance, and only the timeout branch ends the
                    // chain.
                    it2.handler.postDelayed(new EndOrTickRunnable(3, it2), 10L);
                } else {
                    it2.awaitingAnswer = false;
                    it2.showFeedback("Timeout");
                    if (GameSettings.soundOn) {
                        it2.timeOverSound.start();
                    }
                }
                return;
            default:
                PuzzleActivity it3 = (PuzzleActivity) target;
                it3.endGame(it3.pointLayout, it3.score);
                return;
        }
    }
}
