/*
 * A click handler whose action code picks one of five behaviours on a target typed only as
 * KeyEvent.Callback, which each branch casts to the activity it needs. The answer branches read
 * the label of one specific answer view and pass it to checkAnswer while answering is allowed.
 * Action 1 starts the addition game from the home screen, and the default branch records a true
 * choice on the right/wrong screen. The constructor takes the target before the action, the
 * reverse of ActionClickListener.
 */
package app.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.daltato.math_game.AdvanceSequenceActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.MindCalActivity;
import com.daltato.math_game.PlusActivity;
import com.daltato.math_game.RightWrongActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Activity implements KeyEvent.Callback, so any activity fits here; the real type is checked
     * only by the cast in onClick.
     */
    public final KeyEvent.Callback target;

    public ActivityClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AdvanceSequenceActivity it = (AdvanceSequenceActivity) target;
                // The text of answer one becomes the guess, but only while canAnswer is set.
                if (it.canAnswer) {
                    String s = it.answerOneView.getText().toString();
                    it.checkAnswer(s);
                    return;
                }
                return;
            case 1:
                HomeActivity home = (HomeActivity) target;
                Intent intent = new Intent(home, PlusActivity.class);
                // type 1 is paired with "add" in GameSettings.statsKey. The other home buttons use 2
                // "minus", 3 "multiply" and 4 "divide", so change each pair together.
                intent.putExtra("type", 1);
                // This is static global state, and it stays set until another home button
                // overwrites it.
                GameSettings.statsKey = "add";
                home.startActivity(intent);
                return;
            case 2:
                MindCalActivity it2 = (MindCalActivity) target;
                if (it2.canAnswer) {
                    String s2 = it2.answerThree.getText().toString();
                    it2.checkAnswer(s2);
                    return;
                }
                return;
            case 3:
                PlusActivity it3 = (PlusActivity) target;
                if (it3.canAnswer) {
                    String s3 = it3.answerFour.getText().toString();
                    it3.checkAnswer(s3);
                    return;
                }
                return;
            // Any action outside 0 to 3 lands here and counts the tap as the true answer.
            default:
                RightWrongActivity rightWrongActivity = (RightWrongActivity) target;
                rightWrongActivity.checkAnswer(true);
                return;
        }
    }
}
