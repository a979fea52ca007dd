package listeners;

import android.app.Activity;

import com.daltato.math_game.AlternateActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.MindCalActivity;
import com.daltato.math_game.PlusActivity;

/**
 * Actions 0 and 2 end the game on the score screen; action 1 is PlusActivity's timer tick.
 */
public final class DelayedRunnable implements Runnable {
    public final int action;
    public final Activity target;

    public DelayedRunnable(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                MindCalActivity it = (MindCalActivity) target;
                it.endGame(it.pointLayout, it.points);
                return;
            case 1:
                PlusActivity it2 = (PlusActivity) target;
                it2.animView.getBackground().setLevel(it2.timerLevel);
                // The bar grows by timerStep every 10 ms while the screen is resumed, and times out
                // at 10000, the top Drawable level.
                if (it2.timerLevel < 10000) {
                    if (it2.isResumed) {
                        it2.timerLevel += it2.timerStep;
                    }
                    it2.handler.postDelayed(new DelayedRunnable(it2, 1), 10L);
                } else {
                    it2.canAnswer = false;
                    it2.showMessage("Timeout");
                    if (GameSettings.soundOn) {
                        it2.timeOverSound.start();
                    }
                }
                return;
            default:
                AlternateActivity it3 = (AlternateActivity) target;
                it3.endGame(it3.pointLayout, it3.score);
                return;
        }
    }
}
