/*
 * Runs when PuzzleActivity's points banner has been shown: it lets the player answer again, hides
 * the banner and at once posts AllOperationPuzzleRunnable with action 3 for the same activity.
 */
package listeners;

import android.view.View;

import com.daltato.math_game.PuzzleActivity;

/**
 * Resumes PuzzleActivity after its points banner.
 */
public final class PuzzleResumeRunnable implements Runnable {
    public final int action;
    public final Object target;

    public PuzzleResumeRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target must be a PuzzleActivity, or this cast throws ClassCastException.
        PuzzleActivity it = (PuzzleActivity) target;
        it.canAnswer = true;
        it.pointLayout.setVisibility(View.GONE);
        it.handler.postDelayed(new AllOperationPuzzleRunnable(it, 3), 0L);
    }
}
