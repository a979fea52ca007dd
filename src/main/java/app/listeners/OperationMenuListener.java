/*
 * A five-way click handler. It covers answer taps on the advance-sequence, alternate and
 * linear-sequence screens, starting the division game from home, and, for any other action,
 * opening this app's store page from settings. Each game screen gates answers with its own flag
 * name (canAnswer, answerPending, awaitingAnswer), and its branch reads one specific answer view's
 * text as the guess. The target is cast per branch, so the action code must match the activity
 * passed in.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.daltato.math_game.AdvanceSequenceActivity;
import com.daltato.math_game.AlternateActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.LinearSequenceActivity;
import com.daltato.math_game.PlusActivity;
import com.daltato.math_game.SettingActivity;

public final class OperationMenuListener implements View.OnClickListener {
    public final int action;
    public final Activity target;

    public OperationMenuListener(Activity baseGameActivity, int action) {
        this.action = action;
        this.target = baseGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AdvanceSequenceActivity it = (AdvanceSequenceActivity) target;
                if (it.canAnswer) {
                    String s = it.answerFourView.getText().toString();
                    it.checkAnswer(s);
                    return;
                }
                return;
            case 1:
                AlternateActivity it2 = (AlternateActivity) target;
                if (it2.answerPending) {
                    // On the alternate screen the second answer view is read while answerPending
                    // is set.
                    String s2 = it2.answerTwoNumber.getText().toString();
                    it2.checkAnswer(s2);
                    return;
                }
                return;
            case 2:
                HomeActivity home = (HomeActivity) target;
                Intent typeIntent = new Intent(home, PlusActivity.class);
                // Type 4 goes with statsKey "divide", matching how the other home buttons set type
                // and key together.
                typeIntent.putExtra("type", 4);
                GameSettings.statsKey = "divide";
                home.startActivity(typeIntent);
                return;
            case 3:
                LinearSequenceActivity it3 = (LinearSequenceActivity) target;
                if (it3.awaitingAnswer) {
                    String s3 = it3.answerOneText.getText().toString();
                    it3.checkAnswer(s3);
                    return;
                }
                return;
            default:
                SettingActivity settings = (SettingActivity) target;
                // The market: scheme asks an installed store app for this package's details page,
                // and getPackageName ties the page to the running app's id.
                Uri uri = Uri.parse("market://details?id=" + settings.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    settings.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(settings, " unable to find market app", Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
