/*
 * A Runnable for the splash screen. It opens the name form when no player name is saved and the
 * home screen otherwise, then closes the splash screen.
 */
package app.listeners;

import android.content.Intent;

import com.daltato.math_game.HomeActivity;
import com.daltato.math_game.NameActivity;
import com.daltato.math_game.SplashActivity;

public final class StartupNavigator implements Runnable {
    public final SplashActivity activity;
    public final PrefsStore prefs;

    public StartupNavigator(SplashActivity activity, PrefsStore prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity activity1 = activity;
        // getString returns "" when your_name was never saved, which sends the user to
        // NameActivity.
        activity1.startActivity(prefs.getString("your_name").equals("") ? new Intent(activity1, NameActivity.class) : new Intent(activity1, HomeActivity.class));
        activity1.finish();
    }
}
