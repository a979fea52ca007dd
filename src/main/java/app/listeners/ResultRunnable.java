/*
 * A Runnable that a game posts to finish a feedback step, with the action choosing the screen.
 * Action 0 reveals the correct answer and its hint on the advance-sequence screen and shows an
 * okay button. Action 1 lets the mind-calculation game continue with its next question. Actions 2
 * and 3 send a PlusActivity or right/wrong game to the score screen and close it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daltato.math_game.AdvanceSequenceActivity;
import com.daltato.math_game.MindCalActivity;
import com.daltato.math_game.PlusActivity;
import com.daltato.math_game.R;
import com.daltato.math_game.RightWrongActivity;
import com.daltato.math_game.ScoreActivity;

public final class ResultRunnable implements Runnable {
    public final int action;
    public final Activity target;

    public ResultRunnable(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                AdvanceSequenceActivity it = (AdvanceSequenceActivity) target;
                it.okayButton.setVisibility(View.VISIBLE);
                it.pointText.setVisibility(View.GONE);
                // This is looked up by id on each run rather than kept in a field, so answer_text
                // must exist in the activity's current layout.
                TextView answerText = (TextView) it.findViewById(R.id.answer_text);
                answerText.setVisibility(View.VISIBLE);
                // Example: with correctAnswer 12, the text is the answer_is string, a space, 12, a
                // blank line, and then sequenceHint.
                answerText.setText(it.getResources().getString(R.string.answer_is) + " " + it.correctAnswer + "\n\n" + it.sequenceHint);
                return;
            case 1:
                MindCalActivity it2 = (MindCalActivity) target;
                // Answers are re-enabled before the overlay is hidden and showQuestion runs, so
                // the new question can be answered as soon as it appears.
                it2.canAnswer = true;
                it2.pointLayout.setVisibility(View.GONE);
                it2.showQuestion();
                return;
            case 2:
                PlusActivity it3 = (PlusActivity) target;
                it3.pointLayout.setVisibility(View.GONE);
                Intent intent = new Intent(it3, ScoreActivity.class);
                intent.putExtra("points", String.valueOf(it3.points));
                it3.startActivity(intent);
                it3.finish();
                return;
            // Any action from 3 up is handled as the right/wrong screen.
            default:
                RightWrongActivity it4 = (RightWrongActivity) target;
                it4.pointLayout.setVisibility(View.GONE);
                Intent intent2 = new Intent(it4, ScoreActivity.class);
                intent2.putExtra("points", String.valueOf(it4.score));
                it4.startActivity(intent2);
                it4.finish();
                return;
        }
    }
}
