/*
 * Shows the game's end in LinearSequenceActivity: the OK button appears, the points text goes
 * away, and answer_text shows the correct answer followed by its explanation.
 */
package listeners;

import android.view.View;
import android.widget.TextView;

import com.daltato.math_game.LinearSequenceActivity;
import com.daltato.math_game.R;

/**
 * Reveals LinearSequenceActivity's answer and hint, with the OK button that ends the game.
 */
public final class RevealAnswerRunnable implements Runnable {
    public final int action;
    public final Object target;

    public RevealAnswerRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinearSequenceActivity it = (LinearSequenceActivity) target;
        it.okayButton.setVisibility(View.VISIBLE);
        it.pointText.setVisibility(View.GONE);
        TextView answerText = (TextView) it.findViewById(R.id.answer_text);
        answerText.setVisibility(View.VISIBLE);
        // The text takes the form "<answer_is> <correctAnswer>", then a blank line, then the
        // explanation; GameModesTest expects it to start with "The answer is ".
        answerText.setText(it.getResources().getString(R.string.answer_is) + " " + it.correctAnswer + "\n\n" + it.explanation);
    }
}
