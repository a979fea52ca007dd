/*
 * Handles clicks on an answer box. Action 0 submits MindCalActivity's answerOne text, and any
 * other action submits PlusActivity's answerTwo text. Both do so only while that screen's
 * canAnswer flag is set.
 */
package listeners;

import android.view.View;

import com.daltato.math_game.MindCalActivity;
import com.daltato.math_game.PlusActivity;

/**
 * Submits an answer box: action 0 MindCalActivity's first, any other PlusActivity's second.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public AnswerClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MindCalActivity it = (MindCalActivity) target;
                // A click while canAnswer is false is ignored, so nothing reaches checkAnswer.
                if (it.canAnswer) {
                    it.checkAnswer(it.answerOne.getText().toString());
                }
                return;
            default:
                PlusActivity it2 = (PlusActivity) target;
                if (it2.canAnswer) {
                    it2.checkAnswer(it2.answerTwo.getText().toString());
                }
                return;
        }
    }
}
