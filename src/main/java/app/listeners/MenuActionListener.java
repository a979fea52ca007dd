/*
 * A five-way click handler. It covers answer taps on the advance-sequence and mind-calculation
 * screens, starting the subtraction game from home, and a false choice on the right/wrong screen.
 * For any other action it acts as Back on the settings screen. Each branch casts the stored
 * activity to the type it expects, so the caller must pair the action code with the matching
 * target.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltato.math_game.AdvanceSequenceActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.MindCalActivity;
import com.daltato.math_game.PlusActivity;
import com.daltato.math_game.RightWrongActivity;
import com.daltato.math_game.SettingActivity;

public final class MenuActionListener implements View.OnClickListener {
    public final int action;
    public final Activity target;

    public MenuActionListener(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AdvanceSequenceActivity it = (AdvanceSequenceActivity) target;
                if (it.canAnswer) {
                    // The label of the second answer view is the guess, and it is checked only
                    // while canAnswer is set.
                    String s = it.answerTwoView.getText().toString();
                    it.checkAnswer(s);
                    return;
                }
                return;
            case 1:
                HomeActivity home = (HomeActivity) target;
                Intent intent = new Intent(home, PlusActivity.class);
                // Type 2 pairs with statsKey "minus", and the two values must change together.
                intent.putExtra("type", 2);
                GameSettings.statsKey = "minus";
                home.startActivity(intent);
                return;
            case 2:
                MindCalActivity it2 = (MindCalActivity) target;
                if (it2.canAnswer) {
                    String s2 = it2.answerFour.getText().toString();
                    it2.checkAnswer(s2);
                    return;
                }
                return;
            case 3:
                RightWrongActivity rightWrongActivity = (RightWrongActivity) target;
                rightWrongActivity.checkAnswer(false);
                return;
            // Any action outside 0 to 3 runs this branch.
            default:
                SettingActivity settings = (SettingActivity) target;
                // This delegates to the activity's normal back handling rather than calling finish
                // directly.
                settings.onBackPressed();
                return;
        }
    }
}
