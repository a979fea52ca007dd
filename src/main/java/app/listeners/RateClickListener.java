/*
 * Type-dispatched click listener. Type 0 submits AdvanceCalActivity's fourth answer, type 1
 * AllOperationActivity's first and type 3 PuzzleActivity's third, each only while that game
 * accepts answers. Type 2 sets the "all" stats key and opens AllOperationActivity from the home
 * screen. Type 4 opens this app's store page from the score screen, and any other type opens the
 * page of a fixed package from the settings screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.daltato.math_game.AdvanceCalActivity;
import com.daltato.math_game.AllOperationActivity;
import com.daltato.math_game.GameSettings;
import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.PuzzleActivity;
import com.daltato.math_game.ScoreActivity;
import com.daltato.math_game.SettingActivity;

public final class RateClickListener implements View.OnClickListener {
     /**
      * Chosen at construction; each case casts host to its own class, so a mismatched type and
      * host throw ClassCastException on click.
      */
     public final int type;
     public final Activity host;

    public RateClickListener(Activity host, int type)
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
                    z.checkAnswer(z.answerFourText.getText().toString());
                break;
            }
            case 1:
            {
                AllOperationActivity z = (AllOperationActivity) host;
                if (z.canAnswer)
                    z.checkAnswer(z.answerOneText.getText().toString());
                break;
            }
            case 2:
            {
                HomeActivity z = (HomeActivity) host;
                Intent intent = new Intent(z, AllOperationActivity.class);
                GameSettings.statsKey = "all";
                z.startActivity(intent);
                break;
            }
            case 3:
            {
                PuzzleActivity z = (PuzzleActivity) host;
                if (z.canAnswer)
                    z.checkAnswer(z.answerThree.getText().toString());
                break;
            }
            case 4:
            {
                ScoreActivity z = (ScoreActivity) host;
                // The market scheme needs an installed store app; without one startActivity throws
                // ActivityNotFoundException, which is shown to the user as a long toast.
                Uri uri = Uri.parse("market://details?id=" + z.getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    z.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(z, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:
            {
                SettingActivity z = (SettingActivity) host;
                // Takes the same open-or-toast path as type 4, but the package id is fixed instead
                // of taken from getPackageName.
                Uri uri = Uri.parse("market://details?id=com.example.mindcal.pro");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    z.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(z, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
