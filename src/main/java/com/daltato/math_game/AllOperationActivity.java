/*
 * Drives a four-choice arithmetic quiz screen that mixes addition, subtraction, multiplication and
 * division. onCreate binds the views and sounds, builds the first question and attaches a listener
 * to each of the four answer layouts. nextQuestion picks an operation and fills in the operands
 * and four shuffled options. Every one of its paths ends in updateScore, so building a question
 * and scoring it happen together. checkAnswer cancels the pending tick task, then either moves on
 * through nextQuestion or shows a "Wrong" popup that posts a FinishRunnable after one second. The
 * handler, score and timer counters are public state shared with the runnables and listeners that
 * are built with this activity.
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

import app.listeners.FinishRunnable;
import app.listeners.ModeSelectListener;
import app.listeners.NameSubmitListener;
import app.listeners.NavigationListener;
import app.listeners.RateClickListener;
import app.listeners.TimerTickRunnable;

import util.ListUtils;
import util.RandomUtils;
import base.BaseGameActivity;

import java.util.ArrayList;
import java.util.Collections;

public class AllOperationActivity extends BaseGameActivity {

    /**
     * currentAnswer holds the correct value of the question on screen and is what checkAnswer
     * compares against. Each updateScore resets timerLevel to 0 and adds speedLevel times 2 to
     * timerStep, so with speedLevel 2 timerStep grows by 4 per question.
     */
    public int currentAnswer = 0,timerStep = 0,timerLevel = 0;
    /**
     * Assigned once in the constructor and read when distractor options are drawn.
     */
    public final int range,minOperand;
    public  TextView firstNumberText,secondNumberText,answerOneText,answerTwoText, answerThreeText, answerFourText,pointText,scoreText;
    public RelativeLayout layoutOne, layoutTwo, layoutThree, layoutFour, pointLayout;
    public ImageView animImage;
    public int score = 0;
    public MediaPlayer okSound;
    public MediaPlayer timeOverSound;
    public MediaPlayer wrongSound;
    /**
     * Cleared by checkAnswer and set back to true only in the first-question branch of
     * updateScore.
     */
    public boolean canAnswer = true;
    /**
     * Replaced by a fresh main-looper handler in checkAnswer after its pending task is removed;
     * onBackPressed clears whatever is queued on the current one.
     */
    public Handler handler;
    /**
     * The tick task last posted by updateScore, kept so checkAnswer can remove it.
     */
    public TimerTickRunnable pendingTask;
    /**
     * Tracks foreground state: false after onPause, true after onResume.
     */
    public boolean isActive = true;

    public static final int ZERO = 0;

    public void checkAnswer(String userAnswer) {
        // Cancelling first stops the posted tick task from running while the answer is handled.
        handler.removeCallbacks(pendingTask);
        handler = new Handler(Looper.getMainLooper());
        canAnswer = false;
        // parseInt throws NumberFormatException for text that is not an integer, so userAnswer
        // must be a plain number such as "20". On a match, nextQuestion runs before the sound
        // starts, and it also scores the answer through updateScore.
        if (Integer.parseInt(userAnswer) == currentAnswer) {
            nextQuestion();
            if (GameSettings.soundOn) okSound.start();
        } else {
            showFeedback("Wrong");
            if (GameSettings.soundOn) wrongSound.start();
        }
    }


    /**
     * Called once per question, at the end of nextQuestion or showQuestion. The else branch shows
     * text such as "+3 points" when speedLevel is 3, and queues an AllOperationPuzzleRunnable one
     * second later on a separate handler.
     */
    public void updateScore() {
        timerLevel = ZERO;
        timerStep += GameSettings.speedLevel * 2;
        // score is 0 only before the first question is scored. This branch therefore starts the
        // timer once and sets score to 1. Later calls add GameSettings.speedLevel and show it in
        // the point popup instead.
        if(score == ZERO) {
            canAnswer = true;
            pendingTask = new TimerTickRunnable(this, ZERO);
            // A zero delay still runs the task later on the main looper, after the current call
            // chain returns.
            handler.postDelayed(pendingTask, 0);
            score++;
        } else {
            score += GameSettings.speedLevel;
            pointLayout.setVisibility(View.VISIBLE);
            if (GameSettings.speedLevel == 1) {
                pointText.setText(getResources().getString(R.string.add_one_point));
            } else {
                String pointsText = "+" + GameSettings.speedLevel + " points";
                pointText.setText(pointsText);
            }
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            pointText.startAnimation(anim);
            Handler handler1 = new Handler(Looper.getMainLooper());
            handler1.postDelayed(new AllOperationPuzzleRunnable(this,1), 1000);
        }
        String scoreText1 = "Points : " + score;
        scoreText.setText(scoreText1);
    }

    @Override
    public void onBackPressed() {
        // Passing null removes every callback and message on this handler, including the pending
        // tick task, before going back; runnables posted on the separate handler1 instances are
        // not covered.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_operation);

        handler = new Handler(Looper.getMainLooper());

        this.layoutOne = (RelativeLayout) findViewById(R.id.oneLayout);
        this.layoutTwo = (RelativeLayout) findViewById(R.id.twoLayout);
        this.layoutThree = (RelativeLayout) findViewById(R.id.threeLayout);
        this.layoutFour = (RelativeLayout) findViewById(R.id.fourLayout);
        this.pointLayout = (RelativeLayout) findViewById(R.id.point_layout);
        pointText = (TextView) findViewById(R.id.point_text);
        scoreText = (TextView) findViewById(R.id.score_board);
        okSound = MediaPlayer.create(this, R.raw.okay);
        timeOverSound = MediaPlayer.create(this, R.raw.time_over);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
        this.firstNumberText = findViewById(R.id.numberOne);
        this.secondNumberText = findViewById(R.id.numberTwo);
        this.answerOneText = findViewById(R.id.answerOne);
        this.answerTwoText = findViewById(R.id.answerTwo);
        this.answerThreeText = findViewById(R.id.answerThree);
        this.answerFourText = findViewById(R.id.answerFour);
        this.animImage = (ImageView) findViewById(R.id.anim);

        // This first nextQuestion runs while score is 0, so its updateScore starts the tick task
        // and sets score to 1. The click listeners are attached only after the options are filled.
        nextQuestion();

        // Each answer layout gets its own listener object, built with this activity and an int
        // argument.
        this.layoutOne.setOnClickListener(new RateClickListener(this,1));
        this.layoutTwo.setOnClickListener(new NavigationListener(this,0));
        this.layoutThree.setOnClickListener(new NameSubmitListener(this,0));
        this.layoutFour.setOnClickListener(new ModeSelectListener(this,0));


    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release is inherited from BaseGameActivity and receives all three players created in
        // onCreate.
        release(okSound, timeOverSound, wrongSound);
    }

    /**
     * Used for wrong answers: swaps the popup background to color_three_grd, zooms the message in
     * and posts a FinishRunnable one second later on a fresh handler.
     */
    public void showFeedback(String message) {
        pointLayout.setBackgroundResource(R.color.color_three_grd);
        pointLayout.setVisibility(View.VISIBLE);
        // show Wrong
        pointText.setText(message);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        pointText.startAnimation(anim);
        Handler handler1 = new Handler(Looper.getMainLooper());
        handler1.postDelayed(new FinishRunnable(this, 0), 1000);
    }

    public void nextQuestion() {
        int number1, number2, randomSign;
        // Values from RandomUtils.random are truncated to int. randomSign 1 selects addition, 2
        // subtraction, 3 multiplication, and any other value division.
        number1 = (int) (RandomUtils.random(49.0, 31.0));
        number2 = (int) (RandomUtils.random(13.0, 7.0));
        randomSign = (int) (RandomUtils.random(4.0, 1.0));
        TextView calType = findViewById(R.id.cal_type);
        if (randomSign == 1) {
            calType.setText(R.string.plus_text);
            currentAnswer = number1 + number2;
            showQuestion(number1, number2);
        } else if (randomSign == 2) {
            calType.setText(R.string.minus_text);
            currentAnswer = number1 - number2;
            showQuestion(number1, number2);
        } else if (randomSign == 3) {
            calType.setText(R.string.multi_text);
            currentAnswer = number1 * number2;
            // The displayed operands and the answer come from num1 and num2, so the product of
            // number1 and number2 assigned just above is replaced before use. For example, num1 4
            // and num2 5 give answer 20.
            int num1, num2;
            num1 = (int) (RandomUtils.random(13.0, 3.0));
            num2 = (int) (RandomUtils.random(13.0, 3.0));
            firstNumberText.setText(String.valueOf(num1));
            secondNumberText.setText(String.valueOf(num2));
            currentAnswer = num1 * num2;
            int min, max;
            // Options are drawn from answer - 2 to answer + 8, so for answer 20 that is 18..28.
            // The cast of Math.random() * (max - min + 1) + min lands on an integer in that span,
            // and each loop rejects the answer, any earlier option and anything below 1.
            min = currentAnswer - minOperand;
            max = currentAnswer + 8;

            int option1, option2, option3;
            do {
                double temp = Math.random() * (max - min + 1) + min;
                option1 = (int) temp;
            } while (currentAnswer == option1 || option1 < 1);

            do {
                double temp = Math.random() * (max - min + 1) + min;
                option2 = (int) temp;
            } while (currentAnswer == option2 || option1 == option2 || option2 < 1);

            do {
                double temp = Math.random() * (max - min + 1) + min;
                option3 = (int) temp;
            } while (currentAnswer == option3 || option1 == option3 || option2 == option3 || option3 < 1);
            // The correct answer and three distractors are shuffled so its slot varies. The first
            // three slots are written through ListUtils.setItemText and the fourth directly.
            ArrayList<Integer> optionsArrayList = new ArrayList<>();
            optionsArrayList.add(currentAnswer);
            optionsArrayList.add(option1);
            optionsArrayList.add(option2);
            optionsArrayList.add(option3);
            Collections.shuffle(optionsArrayList);
            ListUtils.setItemText(optionsArrayList,0,answerOneText);
            ListUtils.setItemText(optionsArrayList,1,answerTwoText);
            ListUtils.setItemText(optionsArrayList,2,answerThreeText);
            String temp = String.valueOf(optionsArrayList.get(3));
            answerFourText.setText(temp);

            updateScore();
        } else {
            calType.setText(R.string.divide_text);
            // Division is built backwards: number2 is 3 to 15, currentAnswer is the quotient, and
            // number1 is their product, so the division is exact. For example, number2 6 and
            // quotient 4 show 24 and 6.
            number2 = (int) (Math.random() * ((15 - 3) + 1) + 3);
            currentAnswer = (int) (RandomUtils.random(13.0, 3.0));
            number1 = number2 * currentAnswer;
            firstNumberText.setText(String.valueOf(number1));
            secondNumberText.setText(String.valueOf(number2));
            int min, max;
            // Distractors lie between answer - 2 and answer + 6, so for quotient 4 they come from
            // 2..10 excluding 4, and values below 1 are rejected.
            min = currentAnswer - minOperand;
            max = currentAnswer + 6;
            int option1, option2, option3;
            do {
                double temp = Math.random() * (max - min + 1) + min;
                option1 = (int) temp;
            } while (currentAnswer == option1 || option1 < 1);

            do {
                double temp = Math.random() * (max - min + 1) + min;
                option2 = (int) temp;
            } while (currentAnswer == option2 || option1 == option2 || option2 < 1);

            do {
                double temp = Math.random() * (max - min + 1) + min;
                option3 = (int) temp;
            } while (currentAnswer == option3 || option1 == option3 || option2 == option3 || option3 < 1);

            ArrayList<Integer> optionsArrayList = new ArrayList<>();
            optionsArrayList.add(currentAnswer);
            optionsArrayList.add(option1);
            optionsArrayList.add(option2);
            optionsArrayList.add(option3);
            Collections.shuffle(optionsArrayList);
            ListUtils.setItemText(optionsArrayList,0,answerOneText);
            ListUtils.setItemText(optionsArrayList,1,answerTwoText);
            ListUtils.setItemText(optionsArrayList,2,answerThreeText);
            String temp = String.valueOf(optionsArrayList.get(3));
            answerFourText.setText(temp);

            updateScore();
        }
    }

    /**
     * Used for addition and subtraction once currentAnswer is set. Options come from answer - 15
     * to answer + 15 with no lower bound, so for subtraction they can be zero or negative. For
     * example, 45 + 10 = 55 draws from 40..70, and its 30 other values leave room for three
     * distinct picks.
     */
    public void showQuestion(int number1, int number2) {
        firstNumberText.setText(String.valueOf(number1));
        secondNumberText.setText(String.valueOf(number2));
        int min, max;
        min = currentAnswer - range;
        max = currentAnswer + range;
        int option1, option2, option3;
        do {
            double temp = Math.random() * (max - min + 1) + min;
            option1 = (int) temp;
        } while (currentAnswer == option1);

        do {
            double temp = Math.random() * (max - min + 1) + min;
            option2 = (int) temp;
        } while (currentAnswer == option2 || option1 == option2);

        do {
            double temp = Math.random() * (max - min + 1) + min;
            option3 = (int) temp;
        } while (currentAnswer == option3 || option1 == option3 || option2 == option3);


        ArrayList<Integer> optionsArrayList = new ArrayList<>();
        optionsArrayList.add(currentAnswer);
        optionsArrayList.add(option1);
        optionsArrayList.add(option2);
        optionsArrayList.add(option3);
        Collections.shuffle(optionsArrayList);
        ListUtils.setItemText(optionsArrayList,0,answerOneText);
        ListUtils.setItemText(optionsArrayList,1,answerTwoText);
        ListUtils.setItemText(optionsArrayList,2,answerThreeText);
        String temp = String.valueOf(optionsArrayList.get(3));
        answerFourText.setText(temp);

        updateScore();
    }

    /**
     * Fixes range at 15 for the addition and subtraction window and minOperand at 2 as the drop
     * below the answer for multiplication and division options.
     */
    public AllOperationActivity() {
        range = 15;
        minOperand = 2;
    }
}
