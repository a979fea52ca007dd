/*
 * Completes the call started by SettingsCallback: logs a non-null form error as its two fields
 * under the activity's tag, then loads the banner ad whenever consentInformation.a() is true.
 */
package app.listeners;

import android.util.Log;

import com.daltato.math_game.SettingActivity;

public final class ConsentCallback implements i5.b_2 {

    public final SettingActivity activity;
    public ConsentCallback(SettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(i5.f_2 formError) {
        if (formError != null) {
            String message = String.format("%s: %s", formError.a, formError.b);
            Log.w(activity.tag, message);
        }

        if (activity.consentInformation.a()) {
            activity.loadBannerAd();
        }
    }
}
