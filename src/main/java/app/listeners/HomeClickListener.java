/*
 * Click listener shared by several screens: the type given at construction picks both the action
 * and the Activity subclass that host must be. Types 0, 2 and 3 pass the third, fourth and second
 * answer button's text to that game's checkAnswer, only while its answer flag is set. Type 1 sets
 * the stats key and opens the right/wrong game from the home screen, type 4 acts like the back
 * button, and any other type shows a SpeedLevelDialog.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltato.math_game.AdvanceCalActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.LinearSequenceActivity;
import com.daltato.math_game.PuzzleActivity;
import com.daltato.math_game.RightWrongActivity;
import com.daltato.math_game.ScoreActivity;
import com.daltato.math_game.SettingActivity;

public final class HomeClickListener implements View.OnClickListener {
     /**
      * Each case casts host without a check, so type and host class must be paired; a wrong pair
      * throws ClassCastException on click.
      */
     public final int type;
     public final Activity host;

    public HomeClickListener(Activity host, int type)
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
                    z.checkAnswer(z.answerThreeText.getText().toString());
                break;
            }
            case 1:
            {
                HomeActivity z = (HomeActivity) host;
                Intent intent = new Intent(z, RightWrongActivity.class);
                // Set before startActivity so the static key is already in place when the started
                // game is created.
                GameSettings.statsKey = "right_wrong";
                z.startActivity(intent);
                break;
            }
            case 2:
            {
                LinearSequenceActivity z = (LinearSequenceActivity) host;
                if (z.awaitingAnswer)
                    z.checkAnswer(z.answerFourText.getText().toString());
                break;
            }
            case 3:
            {
                PuzzleActivity z = (PuzzleActivity) host;
                if (z.canAnswer)
                    z.checkAnswer(z.answerTwo.getText().toString());
                break;
            }
            case 4:
            {
                ScoreActivity a = (ScoreActivity) host;
                a.onBackPressed();
                break;
            }
            default:
            {
                SettingActivity z = (SettingActivity) host;
                SpeedLevelDialog dialog = new SpeedLevelDialog(z);
                dialog.show();
                break;
            }
        }
    }
}
