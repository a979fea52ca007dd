/*
 * Reads the finished game's points from the "points" extra and compares them with the best for
 * GameSettings.statsKey. That best lives in a JSON string under "stats" in PrefsStore, and a
 * higher score is written back. It then fills both labels, wires the buttons and requests the
 * interstitial.
 */
package com.daltato.math_game;

import android.os.Bundle;
import android.widget.TextView;


import app.listeners.HomeClickListener;
import app.listeners.NavigationListener;
import app.listeners.PrefsStore;
import app.listeners.RateClickListener;
import app.listeners.ScoreAdLoadCallback;

import base.BaseGameActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the points of the game just played and the best of its mode, keeping a new best in the
 * "stats" preference, and shows an interstitial.
 */
public class ScoreActivity extends BaseGameActivity {

    public static final String INTERSTITIAL_AD_UNIT_ID = "score-interstitial";

    public t2.a adCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        int points = Integer.parseInt(getIntent().getStringExtra("points"));
        PrefsStore prefs = PrefsStore.getInstance(getApplicationContext());
        JSONObject stats;
        try {
            // If the stored text is not valid JSON, an empty object is used, and earlier bests are
            // then overwritten on save.
            stats = new JSONObject(prefs.getString("stats"));
        } catch (JSONException e) {
            stats = new JSONObject();
        }
        // optInt gives 0 for a mode with no record yet, so any positive first score is saved.
        int best = stats.optInt(GameSettings.statsKey);
        // A tie leaves the store untouched.
        if (points > best) {
            best = points;
            try {
                stats.put(GameSettings.statsKey, best);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            prefs.putString("stats", stats.toString());
        }
        ((TextView) findViewById(R.id.points)).setText("Points : " + points);
        ((TextView) findViewById(R.id.best)).setText("Best : " + best);

        findViewById(R.id.back).setOnClickListener(new HomeClickListener(this, 4));
        findViewById(R.id.rate).setOnClickListener(new RateClickListener(this, 4));
        findViewById(R.id.settings).setOnClickListener(new NavigationListener(this, 2));

        t2.a.a(this, INTERSTITIAL_AD_UNIT_ID, new ScoreAdLoadCallback(this));
    }
}
