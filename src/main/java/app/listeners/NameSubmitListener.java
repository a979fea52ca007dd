/*
 * A four-way click handler. It covers answer taps on two game screens, saving the player's name
 * from the name screen, and hiding a RelativeLayout passed in as the target. The name branch
 * writes the name and a fresh stats JSON object to PrefsStore, then opens the home screen and
 * closes the name screen. StartupNavigator later reads that saved name to choose between those two
 * screens.
 */
package app.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.daltato.math_game.AllOperationActivity;
import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.InequalitiesActivity;
import com.daltato.math_game.NameActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class NameSubmitListener implements View.OnClickListener {
    public final int action;
    /**
     * View also implements KeyEvent.Callback, which lets the default branch receive a
     * RelativeLayout instead of an activity.
     */
    public final KeyEvent.Callback target;

    public NameSubmitListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AllOperationActivity it = (AllOperationActivity) target;
                if (it.canAnswer) {
                    String s = it.answerThreeText.getText().toString();
                    it.checkAnswer(s);
                    return;
                }
                return;
            case 1:
                InequalitiesActivity it2 = (InequalitiesActivity) target;
                if (it2.awaitingAnswer) {
                    // Choice 1 on the inequalities screen, sent only while awaitingAnswer is set.
                    it2.checkAnswer(1);
                    return;
                }
                return;
            case 2:
                NameActivity it3 = (NameActivity) target;
                // An empty name does nothing and keeps the user on the form; only the length is
                // tested, so a name of spaces is accepted.
                if (it3.nameInput.getText().toString().length() != 0) {
                    // The key "your_name" is the one StartupNavigator checks on launch.
                    it3.prefs.putString("your_name", it3.nameInput.getText().toString());
                    PrefsStore prefs = it3.prefs;
                    // Every game mode starts with a zero score
                    JSONObject stats = new JSONObject();
                    // Saving a name replaces the whole "stats" entry, so any earlier scores are
                    // reset to zero.
                    try {
                        stats.put("add", 0).put("minus", 0).put("multiply", 0).put("divide", 0).put("advance_cal", 0).put("lin_sequence", 0).put("right_wrong", 0).put("puzzle", 0).put("inequalities", 0).put("mind_cal", 0).put("all", 0).put("find_alter", 0).put("advance_seq", 0);
                    } catch (JSONException e) {
                        // org.json put rejects only a null key or a non-finite double, and neither
                        // can occur with these constants.
                        throw new RuntimeException(e);
                    }
                    prefs.putString("stats", stats.toString());
                    Intent intent = new Intent(it3, HomeActivity.class);
                    it3.startActivity(intent);
                    // With the name screen finished, Back from home does not return to the name
                    // form.
                    it3.finish();
                    return;
                }
                return;
            default:
                RelativeLayout layout = (RelativeLayout) target;
                // The default branch only hides the layout given as the target.
                layout.setVisibility(View.GONE);
                return;
        }
    }
}
