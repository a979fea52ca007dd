/*
 * Asks the player for a name. onCreate focuses the name field and requests the soft keyboard for
 * it, fetches the shared PrefsStore, and hands this activity to a NameSubmitListener on the submit
 * layout.
 */
package com.daltato.math_game;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.listeners.NameSubmitListener;
import app.listeners.PrefsStore;

import base.BaseGameActivity;

public class NameActivity extends BaseGameActivity {

    public PrefsStore prefs;

    public EditText nameInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);

        nameInput = findViewById(R.id.name);

        // The field is focused before showSoftInput so that the keyboard opens for this view.
        nameInput.requestFocus();

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);

        prefs = PrefsStore.getInstance(getApplicationContext());

        RelativeLayout relativeLayout = findViewById(R.id.button);
        relativeLayout.setOnClickListener(new NameSubmitListener(this, 2));

    }
}
