/*
 * Opens SettingActivity the way a user would, through the settings button on HomeActivity. The
 * tests then click its rows and check the saved sound value, GameSettings fields, started intents,
 * toasts, logs and the banner in ad_container. The paths with no handler are driven by turning on
 * Robolectric's activity check, so started intents find no activity.
 */
package com.daltato.math_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import app.listeners.ConsentCallback;
import app.listeners.ErrorLogListener;
import app.listeners.PrefsStore;
import app.listeners.SpeedLevelDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, opened from home as the app opens it. */
public class SettingsTest extends AppTest {

    /**
     * Goes through home's settings button instead of launching SettingActivity directly, so the
     * click wiring on HomeActivity is exercised too.
     */
    private static SettingActivity open() {
        HomeActivity home = launch(HomeActivity.class, null);
        home.findViewById(R.id.settings).performClick();
        return next(home, SettingActivity.class);
    }

    /**
     * Compares drawables by the resource id Robolectric recorded when it created them, since a
     * Drawable carries no id of its own.
     */
    private static int iconOf(SettingActivity settings) {
        return shadowOf(((ImageView) settings.findViewById(R.id.sound_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void soundTapFlipsTheSettingAndBack() {
        SettingActivity settings = open();
        // With nothing saved yet, the screen starts with sound off.
        assertEquals(R.drawable.ic_sound_off, iconOf(settings));

        // Each tap writes yes or no to the store, swaps the icon and sets GameSettings.soundOn
        // together; the second tap checks that all three switch back.
        settings.findViewById(R.id.sound_layout).performClick();
        assertEquals("yes", PrefsStore.getInstance(settings).getString("sound"));
        assertEquals(R.drawable.ic_sound, iconOf(settings));
        assertTrue(GameSettings.soundOn);

        settings.findViewById(R.id.sound_layout).performClick();
        assertEquals("no", PrefsStore.getInstance(settings).getString("sound"));
        assertEquals(R.drawable.ic_sound_off, iconOf(settings));
        assertEquals(false, GameSettings.soundOn);
    }

    @Test
    public void speedDialogSetsTheLevel() {
        SettingActivity settings = open();
        // Before any choice the label reads Beginner.
        assertEquals("Beginner", text(settings, R.id.level_text));
        // Rows in click order with the label each should leave; the level after row i is (i + 1) %
        // 3 + 1, so ave gives 2, skilled gives 3 and big gives 1.
        int[] rows = {R.id.ave_layout, R.id.skilled_layout, R.id.big_layout};
        String[] names = {"Average", "Skilled", "Beginner"};
        for (int i = 0; i < rows.length; i++) {
            // The dialog is reopened for every row, because a row click closes it, as the last
            // check in the loop confirms.
            settings.findViewById(R.id.speed_layout).performClick();
            SpeedLevelDialog dialog = (SpeedLevelDialog) ShadowDialog.getLatestDialog();
            dialog.findViewById(rows[i]).performClick();
            assertEquals((i + 1) % 3 + 1, GameSettings.speedLevel);
            assertEquals(names[i], text(settings, R.id.level_text));
            assertTrue(!dialog.isShowing());
        }
    }

    @Test
    public void shareRateMoreAppsAndPro() {
        SettingActivity settings = open();

        settings.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser; the Play Store web link is the EXTRA_TEXT of the
        // wrapped intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.daltato.math_game", share.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.daltato.math_game", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.pro).performClick();
        assertEquals("market://details?id=com.example.mindcal.pro", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.more_apps).performClick();
        // Only the developer-page prefix is checked, not the id that follows it.
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        // With no app to take them: the market links toast, more apps logs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.rate).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        // Cleared so the next toast is shown to come from the pro row and not to be the rate toast
        // left over.
        ShadowToast.reset();
        settings.findViewById(R.id.pro).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.more_apps).performClick();
        // The first log line under the empty tag names ActivityNotFoundException.
        assertTrue(ShadowLog.getLogsForTag("").get(0).msg.contains("ActivityNotFoundException"));

        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void consentLoadsOneBannerAtBannerSize() {
        SettingActivity settings = open();
        ViewGroup container = settings.findViewById(R.id.ad_container);
        assertEquals(1, container.getChildCount());
        assertSame(settings.adView, container.getChildAt(0));
        // Measured without constraints, the banner takes 320 x 50 dp; at density 2 that would be
        // 640 x 100 pixels, with the cast truncating to int.
        settings.adView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float density = settings.getResources().getDisplayMetrics().density;
        assertEquals((int) (320 * density), settings.adView.getMeasuredWidth());
        assertEquals((int) (50 * density), settings.adView.getMeasuredHeight());

        // Opened again, ads may already be requested: still one banner.
        SettingActivity again = open();
        // Counted on the new activity's own container.
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void consentErrorsAreLogged() {
        SettingActivity settings = open();
        // Both listeners log under the SettingActivity tag as code, colon, message, in call order,
        // so get(0) and get(1) match these two calls.
        new ErrorLogListener(settings).a(new i5.f_2(2, "Offline"));
        new ConsentCallback(settings).a(new i5.f_2(3, "No form"));
        assertEquals("2: Offline", ShadowLog.getLogsForTag("SettingActivity").get(0).msg);
        assertEquals("3: No form", ShadowLog.getLogsForTag("SettingActivity").get(1).msg);
    }
}
