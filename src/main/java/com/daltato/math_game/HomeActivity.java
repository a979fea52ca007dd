/*
 * Builds the home menu by giving each mode button a click listener. Most buttons get one of the
 * shared app.listeners classes with an action number. The last five get a lambda from openOnClick
 * that stores the mode's key in GameSettings.statsKey and then starts that screen. ScoreActivity
 * later reads statsKey to file the best score, so it must be set before the game screen opens.
 */
package com.daltato.math_game;

import android.content.Intent;
import android.os.Bundle;


import app.listeners.ActivityClickListener;
import app.listeners.HomeClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MenuActionListener;
import app.listeners.ModeClickListener;
import app.listeners.ModeSelectListener;
import app.listeners.OperationMenuListener;
import app.listeners.OperationModeListener;
import app.listeners.RateClickListener;

import base.BaseGameActivity;

/**
 * One button per game mode, and the settings button.
 */
public class HomeActivity extends BaseGameActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The integer argument selects the action inside each shared listener class, and other
        // screens pass other numbers to the same classes.
        findViewById(R.id.add).setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(R.id.minus).setOnClickListener(new MenuActionListener(this, 1));
        findViewById(R.id.multiply).setOnClickListener(new OperationModeListener(2, this));
        findViewById(R.id.divide).setOnClickListener(new OperationMenuListener(this, 2));
        findViewById(R.id.right_wrong).setOnClickListener(new HomeClickListener(this, 1));
        findViewById(R.id.advance_cal).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.lin_sequence).setOnClickListener(new ModeClickListener(this, 2));
        findViewById(R.id.all).setOnClickListener(new RateClickListener(this, 2));
        findViewById(R.id.settings).setOnClickListener(new ModeSelectListener(this, 1));

        openOnClick(R.id.puzzle, "puzzle", PuzzleActivity.class);
        openOnClick(R.id.inequalities, "inequalities", InequalitiesActivity.class);
        openOnClick(R.id.mind_cal, "mind_cal", MindCalActivity.class);
        openOnClick(R.id.advance_seq, "advance_seq", AdvanceSequenceActivity.class);
        openOnClick(R.id.find_alter, "find_alter", AlternateActivity.class);
    }

    /** Like the other launchers: the mode key is set before the screen starts. */
    private void openOnClick(int id, String modeKey, Class<?> screen) {
        // The lambda captures modeKey and screen, so each button keeps its own key and target
        // screen.
        findViewById(id).setOnClickListener(view -> {
            GameSettings.statsKey = modeKey;
            startActivity(new Intent(this, screen));
        });
    }
}
