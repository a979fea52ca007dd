/*
 * Runs an arithmetic quiz in which two numbers are joined by a random operator, the result is
 * combined with a third number by a second operator, and four shuffled choices are shown.
 * nextQuestion sets answer from the first operation. The plus and minus cases hand off to
 * completeQuestion and applyOperation, while times and divide build their choices inline. Every
 * question ends in exactly one updateScore call, which adds points and posts a delayed follow-up
 * task. checkAnswer compares a parsed choice with answer, building the next question on a match
 * and calling showMessage otherwise.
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

import listeners.EndOrTickRunnable;

import base.BaseGameActivity;
import app.listeners.HomeClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.ModeClickListener;
import app.listeners.ModeRunnable;
import app.listeners.RateClickListener;
import tasks.ShowNextTask;
import util.ListUtils;
import util.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;

public class AdvanceCalActivity extends BaseGameActivity {
    public MediaPlayer okaySound;
    public TextView scoreBoard, numberOneText, numberTwoText, answerOneText, answerTwoText, pointText, operationText, secondOperationText,
            numberThreeText, answerFourText, answerThreeText;
    public RelativeLayout oneLayout, twoLayout, threeLayout, fourLayout, pointLayout;
    public ImageView animView;
    public Handler handler;
    /**
     * maxValue is the half-width of the distractor range in completeQuestion; minValue is how far
     * below answer the multiplication and division distractors may go.
     */
    public final int maxValue = 15;
    /**
     * This is the starting value for the counters, and updateScore treats score equal to it as the
     * first question.
     */
    public final static int initialValue = 0;
    public final int minValue = 2;

    public MediaPlayer timeOverSound, wrongSound;

    /**
     * answer holds the current correct result: nextQuestion sets it from the first operation, the
     * second operation changes it in place, and checkAnswer compares against it.
     */
    public int answer = initialValue, timerLevel = initialValue, timerStep = initialValue,
            score = initialValue;

    /**
     * waiting turns true on the first updateScore and false in checkAnswer; resumed is true
     * between onResume and onPause.
     */
    public boolean waiting = true, resumed = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_cal);

        // This main-looper handler is cleared by checkAnswer and onBackPressed, and checkAnswer
        // also swaps it for a fresh one.
        handler = new Handler(Looper.getMainLooper());

        oneLayout = (RelativeLayout) findViewById(R.id.oneLayout);
        twoLayout = (RelativeLayout) findViewById(R.id.twoLayout);
        threeLayout = (RelativeLayout) findViewById(R.id.threeLayout);
        fourLayout = (RelativeLayout) findViewById(R.id.fourLayout);
        pointLayout = (RelativeLayout) findViewById(R.id.point_layout);
        pointText = (TextView) findViewById(R.id.point_text);
        scoreBoard = (TextView) findViewById(R.id.score_board);

        okaySound = MediaPlayer.create(this, R.raw.okay);
        timeOverSound = MediaPlayer.create(this, R.raw.time_over);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);

        numberOneText = (TextView) findViewById(R.id.numberOne);
        numberTwoText = (TextView) findViewById(R.id.numberTwo);
        answerOneText = (TextView) findViewById(R.id.answerOne);
        answerTwoText = (TextView) findViewById(R.id.answerTwo);
        numberThreeText = (TextView) findViewById(R.id.numberThree);
        answerThreeText = (TextView) findViewById(R.id.answerThree);
        answerFourText = (TextView) findViewById(R.id.answerFour);

        animView = (ImageView) findViewById(R.id.anim);

        operationText  = findViewById(R.id.operation_bg);
        secondOperationText = findViewById(R.id.second_operation_bg);


        // Builds the first question before the click listeners are attached; with score still 0,
        // its updateScore takes the first-call path.
        nextQuestion();

        oneLayout.setOnClickListener(new MainMenuClickListener(this, 0));

        twoLayout.setOnClickListener(new ModeClickListener(this, 0));

        threeLayout.setOnClickListener(new HomeClickListener(this, 0));

        fourLayout.setOnClickListener(new RateClickListener(this, 0));


    }

    /**
     * Throws NumberFormatException when selectedAnswer is not an integer string. A match builds
     * the next question, which also scores it, and only then plays the okay sound; a miss keeps
     * the question and shows Wrong.
     */
    public final void checkAnswer(String selectedAnswer) {
        // Clears anything still queued on the shared handler, such as the ShowNextTask from the
        // first updateScore. Handlers created locally in showMessage and updateScore are not
        // affected.
        handler.removeCallbacksAndMessages(null);

        handler = new Handler(Looper.getMainLooper());

        waiting = false;

        int selectedAns = Integer.parseInt(selectedAnswer);

        if (selectedAns == answer) {

            nextQuestion();

            if (GameSettings.soundOn) {
                okaySound.start();
            }

        } else {

            showMessage("Wrong");

            if (GameSettings.soundOn) {
                wrongSound.start();
            }

        }

    }

    public final void showMessage(String msg) {
        pointLayout.setBackgroundResource(R.color.color_three_grd);
        pointLayout.setVisibility(View.VISIBLE);
        pointText.setText(msg);
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        pointText.startAnimation(zoomIn);
        // A separate local handler is used, so the EndOrTickRunnable posted for one second later
        // is not removed by checkAnswer or onBackPressed.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new EndOrTickRunnable(1, this), 1000);


    }

    @Override
    public final void onBackPressed() {
        // Drops queued work on the shared handler before the activity leaves.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    public final void updateScore() {

        timerLevel = initialValue;

        timerStep += GameSettings.speedLevel;

        // Score 0 marks the first call, reached from onCreate: it adds 1 and posts ShowNextTask
        // with no banner. Later calls add GameSettings.speedLevel and show it. timerStep gains
        // GameSettings.speedLevel in both cases.
        if (score == initialValue) {
            waiting = true;
            handler.postDelayed(new ShowNextTask(this, 1), 0);
            score += 1;
        } else {
            // With speedLevel 2 and score 1, score becomes 3 and the banner reads +2 points;
            // speedLevel 1 uses the add_one_point string instead.
            score += GameSettings.speedLevel;
            pointLayout.setVisibility(View.VISIBLE);
            if (GameSettings.speedLevel == 1) {
                pointText.setText(getResources().getString(R.string.add_one_point));
            } else {
                String pointStr = "+" + GameSettings.speedLevel + " points";
                pointText.setText(pointStr);
            }

            Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            pointText.startAnimation(zoomIn);
            // This is a local handler again, so ModeRunnable runs a second later whatever
            // checkAnswer clears from the shared one.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(
                    new ModeRunnable(this, 0),
                    1000);
        }


        // The board is refreshed on both paths, so the first question already shows Points : 1.
        String text = "Points : " + score;
        scoreBoard.setText(text);

    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the three players to the inherited release once the activity is destroyed.
        release(okaySound, timeOverSound, wrongSound);
    }

    /**
     * Expects answer to already hold the first operation's result, then adds or subtracts
     * numberThree, setting the matching sign. If answer is 36 and numberThree is 6, a roll of 1
     * gives 42 and any other roll gives 30.
     */
    public final void applyOperation(int numberThree) {
        int randOne = (int) RandomUtils.random(2.0, 1.0);

        if (randOne == 1) {
            answer = answer + numberThree;
            secondOperationText.setText(R.string.plus_text);
        } else {
            answer = answer - numberThree;
            secondOperationText.setText(R.string.minus_text);
        }
    }

    // Applies a random third operand, shows the operands and fills the four answer choices.
    public final void completeQuestion(int numberOne, int numberTwo) {
        // The third operand is drawn here, after the caller has already stored the first
        // operation's result in answer.
        int numberThree = (int) RandomUtils.random(10.0, 4.0);
        applyOperation(numberThree);

        numberOneText.setText(String.valueOf(numberOne));
        numberTwoText.setText(String.valueOf(numberTwo));
        numberThreeText.setText(String.valueOf(numberThree));

        int answerOne, answerTwo, answerThree;

        do {
            // This is Math.random() times 31 plus answer - 15, cast to int: with answer 20 it
            // gives 5 to 35. Below zero the cast truncates toward zero, so -14.6 becomes -14. The
            // draw repeats until the value differs from answer.
            answerOne = (int) ((Math.random() * ((answer + maxValue) - (answer - maxValue) + 1)) + (answer - maxValue));
        } while (answer == answerOne);

        // Each further distractor is redrawn until it differs from every earlier value, so the
        // four choices are distinct.
        do {
            answerTwo = (int) ((Math.random() * ((answer + maxValue) - (answer - maxValue) + 1)) + (answer - maxValue));
        } while (answer == answerTwo || answerOne == answerTwo);

        do {
            answerThree = (int) ((Math.random() * ((answer + maxValue) - (answer - maxValue) + 1)) + (answer - maxValue));
        } while (answer == answerThree || answerOne == answerThree || answerTwo == answerThree);

        // Shuffling moves the correct answer to a random slot; the first three slots go through
        // ListUtils.setItemText and the fourth is set directly.
        ArrayList<Integer> itemList = new ArrayList<>();

        itemList.add(answer);
        itemList.add(answerOne);
        itemList.add(answerTwo);
        itemList.add(answerThree);

        Collections.shuffle(itemList);

        ListUtils.setItemText(itemList, 0, answerOneText);
        ListUtils.setItemText(itemList, 1, answerTwoText);
        ListUtils.setItemText(itemList, 2, answerThreeText);
        answerFourText.setText(String.valueOf(itemList.get(3)));

        // The question is scored here, which is why the plus and minus cases in nextQuestion
        // return instead of reaching its final updateScore.
        updateScore();
    }


    public final void nextQuestion() {
        int numberOne = (int) RandomUtils.random(39.0, 41.0);
        int numberTwo = (int) RandomUtils.random(13.0, 7.0);
        // randFourth picks the first operator: 1 is plus, 2 is minus, 3 is times, and any other
        // value is divide.
        int randFourth = (int) RandomUtils.random(4.0, 1.0);
        int answerOne, answerTwo, answerThree;
        int numberThree;


        switch (randFourth) {
            case 1:
                operationText.setText(R.string.plus_text);
                answer = numberOne + numberTwo;
                completeQuestion(numberOne, numberTwo);
                // This is return, not break: completeQuestion has already called updateScore, and
                // reaching the one below would score this question twice.
                return;

            case 2:
                operationText.setText(R.string.minus_text);
                answer = numberOne - numberTwo;
                completeQuestion(numberOne, numberTwo);
                return;

            case 3:
                operationText.setText(R.string.multi_text);
                // Factors here are 3 to 15 and the second comes from RandomUtils; for example, 7 ×
                // 6 = 42, and then applyOperation adds or subtracts numberThree.
                numberOne = (int) ((Math.random() * (16 - 3)) + 3);
                numberTwo = (int) RandomUtils.random(11.0, 3.0);
                answer = numberOne * numberTwo;
                numberThree = (int) RandomUtils.random(10.0, 4.0);

                applyOperation(numberThree);

                numberOneText.setText(String.valueOf(numberOne));
                numberTwoText.setText(String.valueOf(numberTwo));
                numberThreeText.setText(String.valueOf(numberThree));

                // Distractors span answer - 2 to answer + 8 (11 values) and are redrawn until each
                // is positive and differs from answer and the earlier picks.
                do {
                    answerOne = (int) ((Math.random() * ((answer + 8) - (answer - minValue) + 1)) + (answer - minValue));
                } while (answer == answerOne || answerOne < 1);

                do {
                    answerTwo = (int) ((Math.random() * ((answer + 8) - (answer - minValue) + 1)) + (answer - minValue));
                } while (answer == answerTwo || answerOne == answerTwo || answerTwo < 1);

                do {
                    answerThree = (int) ((Math.random() * ((answer + 8) - (answer - minValue) + 1)) + (answer - minValue));
                } while (answer == answerThree || answerOne == answerThree || answerTwo == answerThree || answerThree < 1);

                ArrayList<Integer> itemList3 = new ArrayList<>();
                itemList3.add(answer);
                itemList3.add(answerOne);
                itemList3.add(answerTwo);
                itemList3.add(answerThree);

                Collections.shuffle(itemList3);
                ListUtils.setItemText(itemList3, 0, answerOneText);
                ListUtils.setItemText(itemList3, 1, answerTwoText);
                ListUtils.setItemText(itemList3, 2, answerThreeText);
                answerFourText.setText(String.valueOf(itemList3.get(3)));
                break;

            default:
                operationText.setText(R.string.divide_text);

                // Division is built backwards so it is exact: heightValue 4 (drawn from 3 to 12)
                // and quotient 5 give numberOne 20, shown as 20 ÷ 4.
                int heightValue = (int) ((Math.random() * (13 - 3)) + 3);

                answer = (int) RandomUtils.random(6.0, 3.0);
                numberOne = answer * heightValue;

                numberTwo = heightValue;
                numberThree = (int) RandomUtils.random(10.0, 4.0);

                // Unlike applyOperation, this second operator may also be multiplication, for any
                // value other than 1 or 2. For example, 20 ÷ 4 = 5 with numberThree 6 gives 11, -1
                // or 30.
                int newRandomFour = (int) RandomUtils.random(3.0, 1.0);

                switch (newRandomFour) {
                    case 1:
                        secondOperationText.setText(R.string.plus_text);
                        answer = answer + numberThree;
                        break;
                    case 2:
                        secondOperationText.setText(R.string.minus_text);
                        answer = answer - numberThree;
                        break;
                    default:
                        secondOperationText.setText(R.string.multi_text);
                        answer = answer * numberThree;
                        break;
                }


                numberOneText.setText(String.valueOf(numberOne));
                numberTwoText.setText(String.valueOf(numberTwo));
                numberThreeText.setText(String.valueOf(numberThree));

                do {
                    // Spans answer-2 to answer+6; as in completeQuestion, negatives can appear.
                    answerOne = (int) ((Math.random() * ((answer + 6) - (answer - minValue) + 1)) + (answer - minValue));
                } while (answer == answerOne);

                do {
                    answerTwo = (int) ((Math.random() * ((answer + 6) - (answer - minValue) + 1)) + (answer - minValue));
                } while (answer == answerTwo || answerOne == answerTwo);

                do {
                    answerThree = (int) ((Math.random() * ((answer + 6) - (answer - minValue) + 1)) + (answer - minValue));
                } while (answer == answerThree || answerOne == answerThree || answerTwo == answerThree);


                ArrayList<Integer> itemList4 = new ArrayList<>();
                itemList4.add(answer);
                itemList4.add(answerOne);
                itemList4.add(answerTwo);
                itemList4.add(answerThree);

                Collections.shuffle(itemList4);
                ListUtils.setItemText(itemList4, 0, answerOneText);
                ListUtils.setItemText(itemList4, 1, answerTwoText);
                ListUtils.setItemText(itemList4, 2, answerThreeText);
                answerFourText.setText(String.valueOf(itemList4.get(3)));
                break;
        }

        // Only the multiplication and division cases reach this call; the plus and minus cases
        // returned after completeQuestion scored them.
        updateScore();

    }
}
