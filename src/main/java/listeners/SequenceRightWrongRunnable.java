/*
 * Runs one of two jobs, chosen by action. Action 3 lets AdvanceSequenceActivity take answers
 * again, hides its points banner and restarts its timer through SequenceTimerRunnable. Any other
 * action is one 10 ms tick of RightWrongActivity's timer, which pushes the drawable level toward
 * 10000 and shows "Timeout" when it gets there.
 */
package listeners;

import android.view.View;

import com.daltato.math_game.AdvanceSequenceActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.RightWrongActivity;

/**
 * Action 3 resumes AdvanceSequenceActivity after its points banner; any other action is
 * RightWrongActivity's timer tick.
 */
public final class SequenceRightWrongRunnable implements Runnable {
    public final int action;
    public final Object target;

    public SequenceRightWrongRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 3:
                AdvanceSequenceActivity it = (AdvanceSequenceActivity) target;
                it.canAnswer = true;
                it.pointLayout.setVisibility(View.GONE);
                it.handler.postDelayed(new SequenceTimerRunnable(2, it), 0L);
                return;
            default:
                RightWrongActivity it2 = (RightWrongActivity) target;
                // The drawable shows the current level, from 0 to 10000, before it changes.
                it2.animView.getBackground().setLevel(it2.timerLevel);
                if (it2.timerLevel < 10000) {
                    // The level only moves while the screen is resumed, so a paused game holds its
                    // time; for example, a timerStep of 10 takes 1000 ticks, at least 10 s.
                    if (it2.isResumed) {
                        it2.timerLevel += it2.timerStep;
                    }
                    // Kept so that checkAnswer can remove the next tick.
                    it2.pendingRunnable = new SequenceRightWrongRunnable(4, it2);
                    it2.handler.postDelayed(it2.pendingRunnable, 10L);
                } else {
                    // Reached once the level is 10000 or more; no further tick is posted, so the
                    // timer stops.
                    it2.showFeedback("Timeout");
                    if (GameSettings.soundOn) {
                        it2.timeOverSound.start();
                    }
                }
                return;
        }
    }
}
