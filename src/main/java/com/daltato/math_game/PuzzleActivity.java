/*
 * Runs a number-grid puzzle. generateQuestion fills eight tiles in three rows, and each row's
 * third value combines its first two by one randomly chosen rule; the correct answer is that rule
 * applied to the third row, offered among four shuffled choices. onCreate binds the views and
 * sounds, builds the first question, then attaches listeners to four layouts. checkAnswer clears
 * the field handler and then either builds the next question, which adds points and shows a
 * banner, or shows "Wrong" and posts EndOrTickRunnable. score, timerStep, timerLevel, canAnswer,
 * isResumed and handler are public, and every runnable and listener is constructed with this
 * activity.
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

import listeners.AllOperationPuzzleRunnable;
import listeners.EndOrTickRunnable;
import listeners.PuzzleResumeRunnable;

import app.listeners.HomeClickListener;
import app.listeners.ModeClickListener;
import app.listeners.NavigationListener;
import app.listeners.RateClickListener;

import util.ListUtils;

import base.BaseGameActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PuzzleActivity extends BaseGameActivity {
    /**
     * Half-width of the window the three wrong choices are drawn from, so each lands near the
     * correct answer.
     */
    public final int range = 5;
    public TextView answerOne, answerTwo, answerThree, answerFour;
    public TextView tileOne, tileTwo, tileThree, tileFour, tileFive, tileSix, tileSeven, tileEight;
    public RelativeLayout oneLayout, twoLayout, threeLayout, fourLayout, pointLayout;
    public TextView pointText, scoreBoard;
    /**
     * Correct value for the current grid and the only one checkAnswer accepts; every
     * generateQuestion call sets it again.
     */
    public int answer = initialValue;
    public int timerLevel = initialValue;
    public static final int initialValue = 0;
    public ImageView animView;
    public int score = 0;
    public MediaPlayer okaySound, wrongSound, timeOverSound;
    /**
     * Grows by GameSettings.speedLevel on every new question and is never reset in this class,
     * unlike timerLevel, which generateQuestion sets back to 0.
     */
    public int timerStep = initialValue;
    /**
     * The solved third-row equation, e.g. "7 + 8 = 15", built with the answer included and only
     * stored here.
     */
    public String question = "";
    /**
     * Set false as soon as an answer is checked; in this class it goes back to true only in the
     * score == 0 branch of generateQuestion.
     */
    public boolean canAnswer = true;
    public boolean isResumed = true;
    /**
     * Its whole queue is cleared by checkAnswer and onBackPressed; the points and feedback posts
     * use their own local Handlers, so those clears do not cancel them.
     */
    public Handler handler;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_puzzle);
        // Must exist before generateQuestion runs, because the first call posts to it.
        handler = new Handler(Looper.getMainLooper());
        oneLayout = findViewById(R.id.oneLayout);
        twoLayout = findViewById(R.id.twoLayout);
        threeLayout = findViewById(R.id.threeLayout);
        fourLayout = findViewById(R.id.fourLayout);
        pointLayout = findViewById(R.id.point_layout);
        pointText = findViewById(R.id.point_text);
        scoreBoard = findViewById(R.id.score_board);
        okaySound = MediaPlayer.create(PuzzleActivity.this, R.raw.okay);
        timeOverSound = MediaPlayer.create(PuzzleActivity.this, R.raw.time_over);
        wrongSound = MediaPlayer.create(PuzzleActivity.this, R.raw.wrong);
        tileOne = findViewById(R.id.one);
        tileTwo = findViewById(R.id.two);
        tileThree = findViewById(R.id.three);
        tileFour = findViewById(R.id.four);
        tileFive = findViewById(R.id.five);
        tileSix = findViewById(R.id.six);
        tileSeven = findViewById(R.id.seven);
        tileEight = findViewById(R.id.eight);
        TextView tileNine = findViewById(R.id.nine);
        answerOne = findViewById(R.id.answerOne);
        answerTwo = findViewById(R.id.answerTwo);
        answerThree = findViewById(R.id.answerThree);
        answerFour = findViewById(R.id.answerFour);
        animView = findViewById(R.id.anim);

        // All views are bound first, since generateQuestion writes to the tiles, answer views,
        // point views and score board.
        generateQuestion();

        // Listeners are attached only after the first question is on screen; each gets this
        // activity and an int argument.
        oneLayout.setOnClickListener(new ModeClickListener(this, 4));
        twoLayout.setOnClickListener(new HomeClickListener(this, 3));
        threeLayout.setOnClickListener(new RateClickListener(this, 3));
        fourLayout.setOnClickListener(new NavigationListener(this, 1));

    }

    @Override
    public final void onPause() {
        super.onPause();
        // isResumed is written only by onPause and onResume in this class.
        isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release(okaySound, timeOverSound, wrongSound);
    }

    // Generate question
    public final void generateQuestion() {
        // valueOne 5..7 and valueTwo 1..3 start the first row; valueThree and valueFour, 1..4
        // each, are the steps added per row down the first and second columns.
        int valueOne = (int) (Math.random() * 3.0 + 5.0);
        int valueTwo = (int) (Math.random() * 3.0 + 1.0);
        int valueThree = (int) (Math.random() * 4.0 + 1.0);
        int valueFour = (int) (Math.random() * 4.0 + 1.0);
        // The two steps must differ, so the columns never grow by the same amount; valueFour is
        // redrawn until they do.
        while (valueThree == valueFour) {
            valueFour = (int) (Math.random() * 4.0 + 1.0);
        }

        // Draws 1..7; values 6 and 7 both reach the default branch, so subtraction is chosen twice
        // as often as each other rule.
        int operationType = (int) (Math.random() * 7.0 + 1.0);

        // Row k (counting from 0) shows valueOne + k*valueThree and valueTwo + k*valueFour; with
        // 5, 2 and steps 1 and 3 the columns read 5,2 / 6,5 / 7,8.
        tileOne.setText(String.valueOf(valueOne));
        tileTwo.setText(String.valueOf(valueTwo));
        tileFour.setText(String.valueOf(valueOne + valueThree));
        tileFive.setText(String.valueOf(valueTwo + valueFour));
        tileSeven.setText(String.valueOf(valueOne + (valueThree * 2)));
        tileEight.setText(String.valueOf(valueTwo + (valueFour * 2)));

        // Each case applies one rule to all three rows, so the answer is that rule on tileSeven
        // and tileEight. Plus with the example above: 5+2=7, 6+5=11, answer 7+8=15.
        switch (operationType) {
            case 1:// Plus Question
                tileThree.setText(String.valueOf(valueOne + valueTwo));
                tileSix.setText(String.valueOf((valueOne + valueTwo) + valueThree + valueFour));
                answer = (valueOne + valueTwo) + ((valueThree + valueFour) * 2);
                question = (valueOne + (valueThree * 2)) + " + " + (valueTwo + (valueFour * 2)) + " = " + answer;
                break;

            case 2:// Multiplication Question
                tileThree.setText(String.valueOf(valueOne * valueTwo));
                tileSix.setText(String.valueOf((valueOne + valueThree) * (valueTwo + valueFour)));
                answer = (valueOne + (valueThree * 2)) * (valueTwo + (valueFour * 2));
                question = (valueOne + (valueThree * 2)) + " X " + (valueTwo + (valueFour * 2)) + " = " + answer;
                break;

            // First column squared plus the second: with the same example 5²+2=27, 6²+5=41, answer
            // 7²+8=57.
            case 3:// Power Question
                tileThree.setText(String.valueOf((valueOne * valueOne) + valueTwo));
                tileSix.setText(String.valueOf((((valueOne + valueThree) * (valueOne + valueThree)) + (valueTwo + valueFour))));
                answer = ((valueOne + (valueThree * 2)) * (valueOne + (valueThree * 2))) + (valueTwo + (valueFour * 2));
                question = (valueOne + (valueThree * 2)) + "² + " + (valueTwo + (valueFour * 2)) + " = " + answer;
                break;

            case 4:// Power Question
                tileThree.setText(String.valueOf((valueOne * valueOne) - valueTwo));
                tileSix.setText(String.valueOf((((valueOne + valueThree) * (valueOne + valueThree)) - (valueTwo + valueFour))));
                answer = ((valueOne + (valueThree * 2)) * (valueOne + (valueThree * 2))) - (valueTwo + (valueFour * 2));
                question = (valueOne + (valueThree * 2)) + "² - " + (valueTwo + (valueFour * 2)) + " = " + answer;
                break;

            // Here the second column is squared instead, and the first column is added.
            case 5:// Power Question
                tileThree.setText(String.valueOf((valueTwo * valueTwo) + valueOne));
                tileSix.setText(String.valueOf(((valueTwo + valueFour) * (valueTwo + valueFour)) + (valueOne + valueThree)));
                answer = ((valueTwo + (valueFour * 2)) * (valueTwo + (valueFour * 2))) + (valueOne + (valueThree * 2));
                question = (valueOne + (valueThree * 2)) + " + " + (valueTwo + (valueFour * 2)) + "² = " + answer;
                break;

            // Subtraction can go negative in the last row: valueOne 5, valueTwo 3, steps 1 and 4
            // give 5-3=2, 6-7=-1, answer 7-11=-4.
            default:// Minus Question
                tileThree.setText(String.valueOf(valueOne - valueTwo));
                tileSix.setText(String.valueOf((valueOne - valueTwo) + valueThree - valueFour));
                answer = (valueOne - valueTwo) + ((valueThree - valueFour) * 2);
                question = (valueOne + (valueThree * 2)) + " - " + (valueTwo + (valueFour * 2)) + " = " + answer;
                break;
        }


        answer = answer;
        // Choices come from the window answer - range..answer + range, and each redraw loop
        // rejects the answer and every earlier choice, so all four values are distinct.
        int answerOne = (int) (Math.random() * ((answer + range) - (answer - range) + 1) + (answer - range));
        while (answer == answerOne) {
            answerOne = (int) (Math.random() * ((answer + range) - (answer - range) + 1) + (answer - range));
        }

        int answerTwo = (int) (Math.random() * ((answer + range) - (answer - range) + 1) + (answer - range));
        while ((answer == answerTwo) || (answerOne == answerTwo)) {
            answerTwo = (int) (Math.random() * ((answer + range) - (answer - range) + 1) + (answer - range));
        }

        // Same window as above, so answerThree ranges answer - 5..answer + 5.
        int answerThree = (int) (Math.random() * ((answer + range) - (answer - range) + 1) + (answer - range));
        while ((answer == answerThree) || (answerOne == answerThree) || (answerTwo == answerThree)) {
            answerThree = (int) (Math.random() * ((answer + range) - (answer - range) + 1) + (answer - range));
        }

        List<Integer> answerList = new ArrayList<>();
        answerList.add(answer);
        answerList.add(answerOne);
        answerList.add(answerTwo);
        answerList.add(answerThree);
        // The shuffle decides which of the four answer views receives the correct value.
        Collections.shuffle(answerList);
        // PuzzleActivity.this is needed because the local ints answerOne..answerThree shadow the
        // view fields of the same names.
        ListUtils.setItemText(answerList, 0, PuzzleActivity.this.answerOne);
        ListUtils.setItemText(answerList, 1, PuzzleActivity.this.answerTwo);
        ListUtils.setItemText(answerList, 2, PuzzleActivity.this.answerThree);
        ListUtils.setItemText(answerList, 3, PuzzleActivity.this.answerFour);
        timerLevel = 0;

        // Updating Score
        timerStep = (timerStep + GameSettings.speedLevel);

        // On the first call, from onCreate, score is still 0, so this posts
        // AllOperationPuzzleRunnable at once and moves score to 1 without showing the points
        // banner. Later calls take the else branch while score stays non-zero.
        if (score == 0) {
            canAnswer = true;
            handler.postDelayed(new AllOperationPuzzleRunnable(PuzzleActivity.this, 3), 0);
            score = score + 1;
        } else {
            // Updating Score
            score = (score + GameSettings.speedLevel);
            // Each question after the first adds speedLevel points and zooms in a "+N" banner;
            // PuzzleResumeRunnable follows 1 second later.
            pointLayout.setVisibility(View.VISIBLE);

            // Adding points
            if (GameSettings.speedLevel == 1) {
                pointText.setText(getResources().getString(R.string.add_one_point));
            } else {
                pointText.setText(
                        "+" +
                                GameSettings.speedLevel +
                                " points");
            }
            Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            pointText.startAnimation(zoomIn);

            // A local Handler rather than the field, so checkAnswer's queue clear cannot cancel
            // this post.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new PuzzleResumeRunnable(2, this), 1000);
        }

        scoreBoard.setText("Points : " + score);
    }

    /**
     * Shows text in the points banner on its own background, then posts EndOrTickRunnable after 1
     * second on a separate Handler.
     */
    public final void showFeedback(String text) {
        pointLayout.setBackgroundResource(R.color.color_three_grd);
        pointLayout.setVisibility(View.VISIBLE);
        pointText.setText(text);
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        pointText.startAnimation(zoomIn);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new EndOrTickRunnable(4, this), 1000);
    }

    @Override
    public final void onBackPressed() {
        // Drops every pending post on the field handler, such as the first question's
        // AllOperationPuzzleRunnable, before the activity finishes.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    public final void checkAnswer(String selectedAnswer) {
        // Clears and replaces the field handler before reacting, so work posted there for the
        // previous question never runs; canAnswer is then set false.
        handler.removeCallbacksAndMessages(null);
        handler = new Handler(Looper.getMainLooper());
        canAnswer = false;
        // selectedAnswer must be an integer string; Integer.parseInt throws NumberFormatException
        // otherwise.
        if (Integer.parseInt(selectedAnswer) == answer) {
            // A correct pick goes straight to a new question, which also adds the points. The
            // sound plays only when GameSettings.soundOn is true.
            generateQuestion();
            if (GameSettings.soundOn) {
                okaySound.start();
            }

        } else {
            // Wrong answer
            showFeedback("Wrong");
            if (GameSettings.soundOn) {
                wrongSound.start();
            }
        }
    }
}
