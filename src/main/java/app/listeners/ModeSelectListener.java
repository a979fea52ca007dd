/*
 * A five-way click handler that casts the stored activity per branch. It handles answer taps on
 * the all-operations, inequalities and PlusActivity screens, opening settings from home, and
 * starting a mind-calculation game. The inequalities branch passes a numeric choice instead of a
 * button label, and it is gated by awaitingAnswer rather than canAnswer.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltato.math_game.AllOperationActivity;
import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.InequalitiesActivity;
import com.daltato.math_game.MindCalActivity;
import com.daltato.math_game.PlusActivity;
import com.daltato.math_game.SettingActivity;

public final class ModeSelectListener implements View.OnClickListener {
    public final int action;
    public final Activity target;

    public ModeSelectListener(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AllOperationActivity it = (AllOperationActivity) target;
                if (it.canAnswer) {
                    // The label of the fourth answer view is the guess, and it is ignored unless
                    // canAnswer is set.
                    String s = it.answerFourText.getText().toString();
                    it.checkAnswer(s);
                    return;
                }
                return;
            case 1:
                HomeActivity home = (HomeActivity) target;
                // Home is not finished, so Back from settings returns to the home screen.
                home.startActivity(new Intent(home, SettingActivity.class));
                return;
            case 2:
                InequalitiesActivity it2 = (InequalitiesActivity) target;
                // Choice 2 is sent as a number; NameSubmitListener sends choice 1 for the same
                // screen.
                if (it2.awaitingAnswer) {
                    it2.checkAnswer(2);
                    return;
                }
                return;
            case 3:
                MindCalActivity it3 = (MindCalActivity) target;
                // The order here is: hide the start button, reveal the first number, then run
                // showQuestion followed by onCorrect.
                it3.button.setVisibility(View.GONE);
                it3.numberOne.setVisibility(View.VISIBLE);
                it3.showQuestion();
                it3.onCorrect();
                return;
            default:
                // Every action from 4 up lands here, reading the first answer view of the
                // PlusActivity.
                PlusActivity it4 = (PlusActivity) target;
                if (it4.canAnswer) {
                    String s2 = it4.answerOne.getText().toString();
                    it4.checkAnswer(s2);
                    return;
                }
                return;
        }
    }
}
