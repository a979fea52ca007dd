package base;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.daltato.math_game.ScoreActivity;

/**
 * Base of the app's screens.
 */
public class BaseGameActivity extends Activity {

    /** Ends a game: hides its points banner and replaces it with the score screen showing points. */
    public final void endGame(View pointLayout, int points) {
        pointLayout.setVisibility(View.GONE);
        Intent intent = new Intent(this, ScoreActivity.class);
        intent.putExtra("points", String.valueOf(points));
        startActivity(intent);
        finish();
    }

    /** Frees a game's sound players; MediaPlayer.create gives null for a sound it cannot prepare. */
    public static void release(MediaPlayer... players) {
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
    }
}
