/*
 * A five-way click handler whose target is held as a plain Object. It covers answer taps on the
 * advance-sequence and alternate screens, starting the multiplication game from home, and ending a
 * linear-sequence round on the score screen. Any other action calls u() on an e5.p_2 target. Like
 * ActionClickListener, the constructor takes the action first.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltato.math_game.AdvanceSequenceActivity;
import com.daltato.math_game.AlternateActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.LinearSequenceActivity;
import com.daltato.math_game.PlusActivity;
import com.daltato.math_game.ScoreActivity;

public final class OperationModeListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public OperationModeListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AdvanceSequenceActivity it = (AdvanceSequenceActivity) target;
                if (it.canAnswer) {
                    String s = it.answerThreeView.getText().toString();
                    it.checkAnswer(s);
                    return;
                }
                return;
            case 1:
                AlternateActivity it2 = (AlternateActivity) target;
                if (it2.answerPending) {
                    // The first answer view's text is the guess, and nothing happens unless
                    // answerPending is set.
                    String s2 = it2.answerOneNumber.getText().toString();
                    it2.checkAnswer(s2);
                    return;
                }
                return;
            case 2:
                HomeActivity home = (HomeActivity) target;
                Intent typeIntent = new Intent(home, PlusActivity.class);
                // Type 3 is set together with statsKey "multiply"; keep this pair in step with the
                // other home buttons.
                typeIntent.putExtra("type", 3);
                GameSettings.statsKey = "multiply";
                home.startActivity(typeIntent);
                return;
            case 3:
                LinearSequenceActivity it3 = (LinearSequenceActivity) target;
                // The round ends as in the other games: hide the overlay, pass the score as a
                // String "points" extra, open the score screen and finish.
                it3.pointLayout.setVisibility(View.GONE);
                Intent intent = new Intent(it3, ScoreActivity.class);
                intent.putExtra("points", String.valueOf(it3.score));
                it3.startActivity(intent);
                it3.finish();
                return;
            // Any action above 3 runs here, and the cast fails unless the target is an e5.p_2.
            default:
                ((e5.p_2) target).u();
                return;
        }
    }
}
