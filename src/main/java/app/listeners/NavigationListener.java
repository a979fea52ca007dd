/*
 * A three-way click handler. It covers answer taps on the all-operations and puzzle screens and,
 * for any other action, opening settings from the score screen. The target is cast per branch, so
 * each action code needs the matching activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltato.math_game.AllOperationActivity;
import com.daltato.math_game.PuzzleActivity;
import com.daltato.math_game.ScoreActivity;
import com.daltato.math_game.SettingActivity;

public final class NavigationListener implements View.OnClickListener {
    public final int action;
    public final Activity target;

    public NavigationListener(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AllOperationActivity it = (AllOperationActivity) target;
                if (it.canAnswer) {
                    // The label of the second answer view is the guess, and it is checked only
                    // while canAnswer is set.
                    String s = it.answerTwoText.getText().toString();
                    it.checkAnswer(s);
                    return;
                }
                return;
            case 1:
                PuzzleActivity it2 = (PuzzleActivity) target;
                if (it2.canAnswer) {
                    // The puzzle screen's fourth answer view supplies the guess, under the same
                    // canAnswer gate.
                    String s2 = it2.answerFour.getText().toString();
                    it2.checkAnswer(s2);
                    return;
                }
                return;
            default:
                ScoreActivity scoreActivity = (ScoreActivity) target;
                // The score screen stays in the back stack beneath settings.
                scoreActivity.startActivity(new Intent(scoreActivity, SettingActivity.class));
                return;
        }
    }
}
