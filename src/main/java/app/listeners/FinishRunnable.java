/*
 * A Runnable posted to end a step of a game. Actions 0 and 1 send the all-operations or
 * inequalities game to the score screen with its score and close the game. Any other action
 * resumes a PlusActivity round by re-enabling answers and queueing the next DelayedRunnable step.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltato.math_game.AllOperationActivity;
import com.daltato.math_game.InequalitiesActivity;
import com.daltato.math_game.PlusActivity;
import com.daltato.math_game.ScoreActivity;

import listeners.DelayedRunnable;

public final class FinishRunnable implements Runnable {
    public final int action;
    public final Activity target;

    public FinishRunnable(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                AllOperationActivity it = (AllOperationActivity) target;
                it.pointLayout.setVisibility(View.GONE);
                Intent intent = new Intent(it, ScoreActivity.class);
                // The score goes as a String extra under "points", which ScoreActivity receives
                // from every finishing path.
                intent.putExtra("points", String.valueOf(it.score));
                it.startActivity(intent);
                // finish() removes the game from the back stack, so Back on the score screen does
                // not return to the ended round.
                it.finish();
                return;
            case 1:
                InequalitiesActivity it2 = (InequalitiesActivity) target;
                it2.pointLayout.setVisibility(View.GONE);
                Intent intent2 = new Intent(it2, ScoreActivity.class);
                intent2.putExtra("points", String.valueOf(it2.score));
                it2.startActivity(intent2);
                it2.finish();
                return;
            default:
                PlusActivity it3 = (PlusActivity) target;
                // Answering is re-enabled and the overlay hidden before DelayedRunnable action 1
                // is posted with no delay.
                it3.canAnswer = true;
                it3.pointLayout.setVisibility(View.GONE);
                DelayedRunnable runnable = new DelayedRunnable(it3, 1);
                // A zero delay still goes through the handler's message queue, so the step runs
                // after the current callback returns rather than inline.
                it3.handler.postDelayed(runnable, 0L);
                return;
        }
    }
}
