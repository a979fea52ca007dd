/*
 * Runnable posted on a game activity's handler, with type choosing the host class and the step.
 * Types 0 and 2 open answering by setting the answer flag and hiding pointLayout, then queue the
 * next task. Type 1 and every other type run timer loops for AlternateActivity and
 * MindCalActivity: they redraw the background level and repost themselves until it reaches 10000,
 * then stop answering, show "Timeout" and play the time-over sound if sound is on.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import listeners.EndOrTickRunnable;

import com.daltato.math_game.AdvanceCalActivity;
import com.daltato.math_game.AlternateActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.LinearSequenceActivity;
import com.daltato.math_game.MindCalActivity;

import tasks.ShowNextTask;

public final class ModeRunnable implements Runnable {

    public final int type;
    public final Activity host;
    public ModeRunnable(Activity host, int type)
    {
        this.type = type;
        this.host = host;
    }

    @Override
    public void run() {
        switch (type)
        {
            case 0:
            {
                AdvanceCalActivity a = (AdvanceCalActivity) host;
                a.waiting = true;
                a.pointLayout.setVisibility(View.GONE);
                // A zero delay still queues the task, so it runs after this runnable returns
                // rather than inside it.
                a.handler.postDelayed(new ShowNextTask(a, 1), 0);
                break;
            }
            case 1:
            {
                AlternateActivity a = (AlternateActivity) host;
                // Drawable levels run from 0 to 10000, so timerLevel acts as progress and reaching
                // 10000 ends the round. With timerStep at 100, that takes 100 active passes.
                a.animView.getBackground().setLevel(a.timerLevel);
                if (a.timerLevel < 10000) {
                    // While isActive is false the level stays put but the loop keeps reposting, so
                    // the round resumes where it paused.
                    if (a.isActive)
                        a.timerLevel += a.timerStep;
                    // Requeued 10 ms later, so the timer advances on a fixed interval.
                    a.handler.postDelayed(new ModeRunnable(a, 1), 10);
                } else {
                    // Cleared first so the answer listeners, which check answerPending, ignore
                    // clicks after the timeout.
                    a.answerPending = false;
                    a.showFeedback("Timeout");
                    if (GameSettings.soundOn) a.timeOverSound.start();
                }
                break;
            }
            case 2:
            {
                LinearSequenceActivity a = (LinearSequenceActivity) host;
                a.awaitingAnswer = true;
                a.pointLayout.setVisibility(View.GONE);
                a.handler.postDelayed(new EndOrTickRunnable(3, a), 0);
                break;
            }
            default:
            {
                MindCalActivity a = (MindCalActivity) host;
                a.animView.getBackground().setLevel(a.timerLevel);
                if (a.timerLevel < 10000) {
                    if (a.isResumed)
                        a.timerLevel += a.timerStep;
                    // Reposts with type 3 whatever type started it, so the loop stays in this
                    // branch.
                    a.handler.postDelayed(new ModeRunnable(a, 3), 10);
                } else {
                    a.canAnswer = false;
                    a.showMessage("Timeout");
                    if (GameSettings.soundOn) a.timeOverSound.start();
                }
                break;
            }
        }

    }
}
