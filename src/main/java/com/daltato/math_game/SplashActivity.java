package com.daltato.math_game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;


import app.listeners.PrefsStore;
import app.listeners.StartupNavigator;

import base.BaseGameActivity;

/**
 * Launcher: shows the app's name, loads the saved sound setting, then moves on to the name or home
 * screen.
 */
public class SplashActivity extends BaseGameActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        PrefsStore prefs = PrefsStore.getInstance(getApplicationContext());
        // Only the exact string "yes" counts as on, as in SoundToggleListener.
        GameSettings.soundOn = prefs.getString("sound").equals("yes");

        new Handler(Looper.getMainLooper()).postDelayed(new StartupNavigator(this, prefs), 1500);
    }
}
