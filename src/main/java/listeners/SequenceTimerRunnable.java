/*
 * One 10 ms tick of AdvanceSequenceActivity's timer: it draws timerLevel, then posts a fresh tick
 * until the level reaches 10000, and at that point it ends the question as a timeout.
 */
package listeners;

import com.daltato.math_game.AdvanceSequenceActivity;
import com.daltato.math_game.GameSettings;

/**
 * AdvanceSequenceActivity's timer tick.
 */
public final class SequenceTimerRunnable implements Runnable {
    public final int action;
    public final Object target;

    public SequenceTimerRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdvanceSequenceActivity it = (AdvanceSequenceActivity) target;
        it.animImage.getBackground().setLevel(it.timerLevel);
        if (it.timerLevel < 10000) {
            // The level advances only while the screen is visible, so time stands still while it
            // is hidden.
            if (it.isVisible) {
                it.timerLevel += it.timerStep;
            }
            it.handler.postDelayed(new SequenceTimerRunnable(2, it), 10L);
        } else {
            // Turns off answering so that a click after the timeout cannot score.
            it.canAnswer = false;
            it.showMessage("Timeout");
            if (GameSettings.soundOn) {
                it.timeOverSound.start();
            }
        }
    }
}
