/*
 * On a(), calls i5.g_2.a with the activity and a new ConsentCallback, which receives the outcome
 * of that call.
 */
package app.listeners;

import com.daltato.math_game.SettingActivity;

public final class SettingsCallback implements i5.d_2 {

    public final SettingActivity activity;
    public SettingsCallback(SettingActivity activity)
    {


        this.activity = activity;
    }
    @Override
    public void a() {
        i5.g_2.a(activity, new ConsentCallback(activity));
    }
}
