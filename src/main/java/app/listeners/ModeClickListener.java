/*
 * Type-dispatched click listener. Types 0, 1, 3 and 4 pass the second, fourth, third and first
 * answer button's text to checkAnswer on AdvanceCalActivity, AlternateActivity,
 * LinearSequenceActivity and PuzzleActivity respectively, each only while that game's answer flag
 * is set. Type 2 sets the "lin_sequence" stats key and opens that game from the home screen, and
 * any other type opens a developer page from the settings screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.daltato.math_game.AdvanceCalActivity;
import com.daltato.math_game.AlternateActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.LinearSequenceActivity;
import com.daltato.math_game.PuzzleActivity;
import com.daltato.math_game.SettingActivity;

public final class ModeClickListener implements View.OnClickListener {
     /**
      * The caller must pair type and host, since every case casts host to its own class.
      */
     public final int type;
     public final Activity host;

    public ModeClickListener(Activity host, int type)
    {
        this.type = type;
        this.host = host;
    }
    /**
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (type)
        {

            case 0:
            {
                AdvanceCalActivity z = (AdvanceCalActivity) host;
                if (z.waiting)
                    z.checkAnswer(z.answerTwoText.getText().toString());
                break;
            }
            case 1:
            {
                AlternateActivity z = (AlternateActivity) host;
                if (z.answerPending)
                    z.checkAnswer(z.answerFourNumber.getText().toString());
                break;
            }
            case 2:
            {
                HomeActivity z = (HomeActivity) host;
                Intent intent = new Intent(z, LinearSequenceActivity.class);
                // statsKey is static and shared by all screens, so the listener that ran last
                // decides its value.
                GameSettings.statsKey = "lin_sequence";
                z.startActivity(intent);
                break;
            }
            case 3:
            {
                LinearSequenceActivity z = (LinearSequenceActivity) host;
                if (z.awaitingAnswer)
                    z.checkAnswer(z.answerThreeText.getText().toString());
                break;
            }
            case 4:
            {

                PuzzleActivity z = (PuzzleActivity) host;
                if (z.canAnswer)
                    z.checkAnswer(z.answerOne.getText().toString());
                break;
            }
            default:
            {
                SettingActivity z = (SettingActivity) host;
                Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789");
                // With no app able to open the address, startActivity throws
                // ActivityNotFoundException; it is caught and logged instead of propagating out of
                // the click.
                try {
                    z.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }catch (ActivityNotFoundException exc){
                    Log.e("", exc+"");
                }
                break;
            }
        }
    }
}
