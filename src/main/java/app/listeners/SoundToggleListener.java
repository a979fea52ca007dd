/*
 * Toggles sound on each click and updates four things together: the stored "sound" preference, the
 * icon, the activity's soundSetting string and the static GameSettings.soundOn flag that games
 * check before playing sounds.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.daltato.math_game.GameSettings;
import com.daltato.math_game.R;
import com.daltato.math_game.SettingActivity;

public final class SoundToggleListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final PrefsStore prefs;
    public final ImageView soundIcon;

    public SoundToggleListener(SettingActivity activity, PrefsStore prefs, ImageView icon)
    {
        this.activity = activity;
        this.prefs = prefs;
        soundIcon = icon;
    }

    /**
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v)
    {
        // Only the exact string "yes" counts as on; any other value is treated as off, so the
        // click turns sound on.
        if (activity.soundSetting.equals("yes")) {
            prefs.putString("sound", "no");
            soundIcon.setImageResource(R.drawable.ic_sound_off);
            activity.soundSetting = "no";
            GameSettings.soundOn = false;
        } else {
            prefs.putString("sound", "yes");
            soundIcon.setImageResource(R.drawable.ic_sound);
            activity.soundSetting = "yes";
            GameSettings.soundOn = true;
        }
    }
}
