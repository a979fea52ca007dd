package androidx.appcompat.widget;

import androidx.activity.b_2;

import com.daltato.math_game.PuzzleActivity;

/**
 * Resumes PuzzleActivity after its points banner.
 */
public final class u1_2 implements Runnable {
    public final int action;
    public final Object target;

    public u1_2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PuzzleActivity it = (PuzzleActivity) target;
        it.canAnswer = true;
        it.pointLayout.setVisibility(8);
        it.handler.postDelayed(new b_2(it, 3), 0L);
    }
}
