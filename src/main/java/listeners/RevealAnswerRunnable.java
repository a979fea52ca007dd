package listeners;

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
        it.okayButton.setVisibility(0);
        it.pointText.setVisibility(8);
        TextView answerText = (TextView) it.findViewById(R.id.answer_text);
        answerText.setVisibility(0);
        answerText.setText(it.getResources().getString(R.string.answer_is) + " " + it.correctAnswer + "\n\n" + it.explanation);
    }
}
