/*
 * Drives the splash, name, home and score activities through the AppTest helpers, checking which
 * screen each click or idle period leads to and what ends up in PrefsStore. The name and score
 * tests read the saved stats back as a JSON object. The score tests set GameSettings.statsKey
 * before launching ScoreActivity, because the best score is compared and saved under that key
 * only. The ad tests check the log lines under tag TAG and the adCallback field left on
 * ScoreActivity.
 */
package com.daltato.math_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;


import app.listeners.FullscreenAdCallback;
import app.listeners.PrefsStore;
import app.listeners.ScoreAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The splash, name, home and score screens, joined as the app joins them. */
public class ScreensTest extends AppTest {

    /**
     * Reached through the application context, so the assertions read the same store the screens
     * save into.
     */
    private static PrefsStore prefs() {
        return PrefsStore.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * The score travels as a string extra named points; for "3" the screen shows "Points : 3".
     */
    private static ScoreActivity score(String points) {
        return launch(ScoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class).putExtra("points", points));
    }

    @Test
    public void firstStartGoesFromSplashThroughNameToHome() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        // The splash moves on only after this idle; 1500 ms is long enough here for it to start
        // its next screen.
        idle(1500);
        // With no saved name the splash opens NameActivity and finishes itself.
        NameActivity name = next(splash, NameActivity.class);
        assertTrue(splash.isFinishing());

        // No name, no way on.
        name.findViewById(R.id.button).performClick();
        assertNull(shadowOf(name).getNextStartedActivity());

        ((EditText) name.findViewById(R.id.name)).setText("Ada");
        name.findViewById(R.id.button).performClick();
        next(name, HomeActivity.class);
        assertTrue(name.isFinishing());
        // Submitting a name also seeds the stats JSON with 13 keys, and find_alter is among them
        // at 0.
        assertEquals("Ada", prefs().getString("your_name"));
        JSONObject stats = new JSONObject(prefs().getString("stats"));
        assertEquals(13, stats.length());
        assertEquals(0, stats.getInt("find_alter"));
    }

    @Test
    public void savedNameAndSoundGoFromSplashToHome() {
        prefs().putString("your_name", "Ada");
        prefs().putString("sound", "yes");
        // Both values must be stored before launch, since soundOn is already true before any idle.
        SplashActivity splash = launch(SplashActivity.class, null);
        assertTrue(GameSettings.soundOn);
        idle(1500);
        next(splash, HomeActivity.class);
    }

    @Test
    public void scoreKeepsOnlyAHigherBest() throws Exception {
        // Only the puzzle entry may change below; the add entry must come through untouched.
        GameSettings.statsKey = "puzzle";
        prefs().putString("stats", "{\"puzzle\":5,\"add\":9}");

        // 3 is below the stored 5, so Best stays 5 and the stored value is not lowered.
        ScoreActivity lower = score("3");
        assertEquals("Points : 3", text(lower, R.id.points));
        assertEquals("Best : 5", text(lower, R.id.best));
        assertEquals(5, new JSONObject(prefs().getString("stats")).getInt("puzzle"));

        // 7 beats 5, so it is shown as Best : 7 and written back, while add keeps its 9.
        ScoreActivity higher = score("7");
        assertEquals("Best : 7", text(higher, R.id.best));
        JSONObject stats = new JSONObject(prefs().getString("stats"));
        assertEquals(7, stats.getInt("puzzle"));
        assertEquals(9, stats.getInt("add"));
    }

    @Test
    public void scoreButtons() {
        GameSettings.statsKey = "add";
        ScoreActivity score = score("4");

        score.findViewById(R.id.settings).performClick();
        next(score, SettingActivity.class);

        score.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(score).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.daltato.math_game", rate.getDataString());

        // From here Robolectric resolves started intents against installed activities, so the
        // market link finds no handler and the screen shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        score.findViewById(R.id.rate).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        score.findViewById(R.id.back).performClick();
        assertTrue(score.isFinishing());
    }

    @Test
    public void interstitialLoadsShowsAndIsDismissed() {
        GameSettings.statsKey = "add";
        ScoreActivity score = score("4");
        // Running the main looper lets the ad load, show and close; the four TAG log lines must
        // appear in exactly this order.
        idle(0);
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            messages.add(item.msg);
        }
        assertEquals(List.of("onAdLoaded", "Ad showed fullscreen content.", "Ad recorded an impression.",
                "Ad dismissed fullscreen content."), messages);
        // Once dismissed, no ad is held.
        assertNull(score.adCallback);
    }

    @Test
    public void interstitialFailuresClearTheAd() {
        GameSettings.statsKey = "add";
        ScoreActivity score = score("4");
        ScoreAdLoadCallback loadCallback = new ScoreAdLoadCallback(score);

        // Each half sets a fresh ad first, so the null that follows can only come from the call in
        // between.
        score.adCallback = new t2.a("unit");
        loadCallback.l(new j2.i(3, "No fill"));
        assertNull(score.adCallback);

        score.adCallback = new t2.a("unit");
        new FullscreenAdCallback(loadCallback).m();
        assertNull(score.adCallback);
    }
}
