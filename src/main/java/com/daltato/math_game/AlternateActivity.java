/*
 * Runs the find-the-operand quiz. onCreate binds the views and sounds, then nextQuestion draws an
 * equation, hides the answer operand, lays out four shuffled choices and calls updateScore. A
 * right pick in checkAnswer loops back to nextQuestion. A wrong pick goes through showFeedback and
 * DelayedRunnable action 2 to the score screen with score. Timer ticks are posted on handler by
 * ModeRunnable, and checkAnswer clears that handler before judging. answerPending is set when a
 * timer starts and cleared on each answer, and isActive follows pause and resume.
 */
package com.daltato.math_game;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.MainMenuClickListener;
import app.listeners.ModeClickListener;
import app.listeners.ModeRunnable;
import app.listeners.OperationMenuListener;
import app.listeners.OperationModeListener;
import listeners.DelayedRunnable;
import listeners.HidePointsRunnable;

import util.ListUtils;
import util.RandomUtils;

import base.BaseGameActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Find the alternate number: an equation "a op ? = b" with one operand hidden, and four positive
 * choices for it.
 */
public class AlternateActivity extends BaseGameActivity {

    /**
     * Half-width of the window the wrong choices are drawn from around the answer.
     */
    public final int range = 5;
    public TextView numberOne, calType, numberTwo, pointText, scoreBoard;
    public TextView answerOneNumber, answerTwoNumber, answerThreeNumber, answerFourNumber;
    public RelativeLayout pointLayout;
    public ImageView animView;
    public MediaPlayer okaySound, timeOverSound, wrongSound;
    public Handler handler;
    /**
     * timerLevel restarts at 0 for each question, and timerStep grows by speedLevel each time
     * updateScore runs. score is 0 only until the first updateScore.
     */
    public int answer = 0, timerLevel = 0, timerStep = 0, score = 0;
    public boolean answerPending = true;
    public boolean isActive = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alternate);
        handler = new Handler(Looper.getMainLooper());

        pointLayout = findViewById(R.id.point_layout);
        pointText = findViewById(R.id.point_text);
        scoreBoard = findViewById(R.id.score_board);
        okaySound = MediaPlayer.create(this, R.raw.okay);
        timeOverSound = MediaPlayer.create(this, R.raw.time_over);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
        numberOne = findViewById(R.id.numberOne);
        calType = findViewById(R.id.cal_type);
        numberTwo = findViewById(R.id.numberTwo);
        answerOneNumber = findViewById(R.id.answerOne);
        answerTwoNumber = findViewById(R.id.answerTwo);
        answerThreeNumber = findViewById(R.id.answerThree);
        answerFourNumber = findViewById(R.id.answerFour);
        animView = findViewById(R.id.anim);

        // Writes to the views above and posts the first tick on handler.
        nextQuestion();

        findViewById(R.id.oneLayout).setOnClickListener(new OperationModeListener(1, this));
        findViewById(R.id.twoLayout).setOnClickListener(new OperationMenuListener(this, 1));
        findViewById(R.id.threeLayout).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.fourLayout).setOnClickListener(new ModeClickListener(this, 1));
    }

    /**
     * Draws the operands like AllOperationActivity and hides the second one, which is the answer.
     */
    public final void nextQuestion() {
        int first, result;
        // The operation depends on sign: 1 is plus, 2 is minus, 3 is times, and any other value is
        // divide.
        int sign = (int) RandomUtils.random(4.0, 1.0);
        if (sign == 1) {
            calType.setText(R.string.plus_text);
            first = (int) RandomUtils.random(49.0, 31.0);
            answer = (int) RandomUtils.random(13.0, 7.0);
            result = first + answer;
        } else if (sign == 2) {
            calType.setText(R.string.minus_text);
            first = (int) RandomUtils.random(49.0, 31.0);
            answer = (int) RandomUtils.random(13.0, 7.0);
            result = first - answer;
        } else if (sign == 3) {
            calType.setText(R.string.multi_text);
            first = (int) RandomUtils.random(13.0, 3.0);
            answer = (int) RandomUtils.random(13.0, 3.0);
            result = first * answer;
        } else {
            // The dividend is built as quotient times divisor, so the division is exact.
            calType.setText(R.string.divide_text);
            answer = (int) RandomUtils.random(13.0, 3.0);
            result = (int) RandomUtils.random(13.0, 3.0);
            // For example, answer 4 and result 6 give first 24, which is shown as 24 ÷ ? = 6.
            first = result * answer;
        }
        numberOne.setText(String.valueOf(first));
        // numberTwo shows the result, not the second operand; the hidden operand is what the
        // player must pick.
        numberTwo.setText(String.valueOf(result));

        ArrayList<Integer> choices = new ArrayList<>();
        choices.add(answer);
        while (choices.size() < 4) {
            // The expression spans 2*range+1 = 11 units starting at answer-range, and the cast
            // truncates it. With answer 3, values fall from -2 to 8 before filtering.
            int choice = (int) (Math.random() * (2 * range + 1) + (answer - range));
            // Non-positive and repeated values are rejected. The loop runs until three distinct
            // wrong choices join the answer.
            if (choice > 0 && !choices.contains(choice)) {
                choices.add(choice);
            }
        }
        // Shuffling puts the answer in a random one of the four boxes.
        Collections.shuffle(choices);
        ListUtils.setItemText(choices, 0, answerOneNumber);
        ListUtils.setItemText(choices, 1, answerTwoNumber);
        ListUtils.setItemText(choices, 2, answerThreeNumber);
        ListUtils.setItemText(choices, 3, answerFourNumber);

        // updateScore runs for every question, including the first, where it starts the timer
        // instead of awarding points.
        updateScore();
    }

    /**
     * The first call starts the timer; later ones show the points and resume a second later.
     */
    public final void updateScore() {
        // Each question empties the bar and speeds it up. With speedLevel 2, timerStep is 2 on the
        // first question, 4 on the second, and so on.
        timerLevel = 0;
        timerStep += GameSettings.speedLevel;
        // This branch raises score to 1, so it runs once per game. With speedLevel 1, two right
        // answers then lead to 3 points.
        if (score == 0) {
            answerPending = true;
            handler.postDelayed(new ModeRunnable(this, 1), 0);
            score++;
        } else {
            score += GameSettings.speedLevel;
            pointLayout.setVisibility(View.VISIBLE);
            if (GameSettings.speedLevel == 1) {
                pointText.setText(getResources().getString(R.string.add_one_point));
            } else {
                pointText.setText("+" + GameSettings.speedLevel + " points");
            }
            Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            pointText.startAnimation(zoomIn);
            // The delayed hide goes on a new Handler, not on handler, so the
            // removeCallbacksAndMessages in checkAnswer does not cancel it. HidePointsRunnable
            // action 1 then restarts the timer.
            new Handler(Looper.getMainLooper()).postDelayed(new HidePointsRunnable(this, 1), 1000);
        }
        scoreBoard.setText("Points : " + score);
    }

    public final void checkAnswer(String selectedAnswer) {
        // Stops the pending tick on this Handler before judging. Posts made through other Handler
        // instances stay queued.
        handler.removeCallbacksAndMessages(null);
        handler = new Handler(Looper.getMainLooper());
        answerPending = false;
        // A right answer moves straight to the next question, and points are awarded inside it
        // through updateScore.
        if (Integer.parseInt(selectedAnswer) == answer) {
            nextQuestion();
            if (GameSettings.soundOn) {
                okaySound.start();
            }
        } else {
            showFeedback("Wrong");
            if (GameSettings.soundOn) {
                wrongSound.start();
            }
        }
    }

    /**
     * Shows the message, then ends the game on the score screen a second later.
     */
    public final void showFeedback(String message) {
        // The banner takes the wrong-answer color. DelayedRunnable action 2 calls endGame with
        // score after 1000 ms.
        pointLayout.setBackgroundResource(R.color.color_three_grd);
        pointLayout.setVisibility(View.VISIBLE);
        pointText.setText(message);
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        pointText.startAnimation(zoomIn);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 2), 1000);
    }

    @Override
    public final void onBackPressed() {
        // Cancels queued ticks on handler before the screen leaves.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release runs after super.onDestroy and skips any player that create returned as null.
        release(okaySound, timeOverSound, wrongSound);
    }
}
