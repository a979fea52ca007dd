/*
 * Uses the same type-dispatched scheme as the other listeners here, with its own mapping. Type 0
 * submits AdvanceCalActivity's first answer, type 1 AlternateActivity's third and type 3
 * LinearSequenceActivity's second, each only while that game awaits an answer. Type 2 sets the
 * "advance_cal" stats key and opens that game from the home screen, and any other type shares the
 * app's store address from the settings screen. Across the listener classes, each answer button of
 * a game is reached through a different class and type pair.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltato.math_game.AdvanceCalActivity;
import com.daltato.math_game.AlternateActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.LinearSequenceActivity;
import com.daltato.math_game.SettingActivity;

/**
 * Fixed at construction, so one instance serves one button; it must match the host's class,
 * because every case casts host.
 */
public final class MainMenuClickListener implements View.OnClickListener {    public final int type;
     public final Activity host;

    public MainMenuClickListener(Activity host, int type)
    {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (type)
        {
            case 0:
            {
                AdvanceCalActivity z = (AdvanceCalActivity) host;
                if (z.waiting)
                    z.checkAnswer(z.answerOneText.getText().toString());
                break;
            }
            case 1:
            {

               AlternateActivity z = (AlternateActivity) host;
                if (z.answerPending)
                    z.checkAnswer(z.answerThreeNumber.getText().toString());
                break;
            }
            case 2:
            {
                HomeActivity z = (HomeActivity) host;
                Intent intent = new Intent(z, AdvanceCalActivity.class);
                GameSettings.statsKey = "advance_cal";
                z.startActivity(intent);
                break;
            }
            case 3:
            {
                LinearSequenceActivity z = (LinearSequenceActivity) host;
                if (z.awaitingAnswer)
                    z.checkAnswer(z.answerTwoText.getText().toString());
                break;
            }
            default:
            {
                SettingActivity z = (SettingActivity) host;
                Intent intent = new Intent();
                // A plain-text ACTION_SEND whose text is built from this app's package name,
                // wrapped in a chooser so the user picks the receiving app each time.
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + z.getPackageName());
                intent.setType("text/plain");
                z.startActivity(Intent.createChooser(intent, "Share via"));
                break;
            }
        }
    }
}
