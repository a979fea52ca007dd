/*
 * Logs each reported form error under the SettingActivity's tag, with its two fields joined as "a:
 * b", and takes no other action.
 */
package app.listeners;

import android.util.Log;

import com.daltato.math_game.SettingActivity;

public final class ErrorLogListener implements i5.c_2 {
    public final SettingActivity activity;
    public ErrorLogListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i5.f_2 formError) {
        String message = String.format("%s: %s", formError.a, formError.b);
        Log.w(activity.tag, message);
    }
}
