/*
 * Runs a right-or-wrong quiz: each question shows two numbers, an operation and one candidate
 * result, either the true answer or a nearby wrong value with equal odds, and the player judges
 * it. generateQuestion picks the operation and sets answer; plus and minus go through
 * showQuestion, multiplication and division draw smaller numbers of their own, and every path ends
 * in updateScore. checkAnswer compares the player's verdict with the shown value, then either
 * builds a new question or shows "Wrong" and posts ResultRunnable. The first question's runnable
 * is kept in pendingRunnable so checkAnswer can cancel it alone.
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

import listeners.SequenceRightWrongRunnable;
import androidx.cardview.widget.CardView;

import app.listeners.ActivityClickListener;
import listeners.HidePointsRunnable;
import app.listeners.MenuActionListener;
import app.listeners.ResultRunnable;

import base.BaseGameActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RightWrongActivity extends BaseGameActivity {

    /**
     * Half-width of the distractor window for plus and minus questions.
     */
    public final int range = 15;
    /**
     * How far below the answer a multiplication or division distractor may fall; their upper
     * offsets, 8 and 6, are written inline.
     */
    public final int rangeOffset = 2;
    public TextView answerText;
    public int answer = initialValue;
    public static final int initialValue = 0;
    public ImageView animView;
    public int score = 0;
    public int timerStep = initialValue;
    public MediaPlayer okaySound, wrongSound, timeOverSound;
    public boolean isResumed = true;
    public TextView pointText, scoreBoard;
    public RelativeLayout pointLayout;
    public Handler handler;
    public SequenceRightWrongRunnable pendingRunnable;
    public TextView numberOneText, numberTwoText;
    public int timerLevel = 0;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_right_wrong);
        // Must exist before generateQuestion, whose first call posts to it.
        handler = new Handler(Looper.getMainLooper());
        pointLayout = findViewById(R.id.point_layout);
        pointText = findViewById(R.id.point_text);
        scoreBoard = findViewById(R.id.score_board);
        okaySound = MediaPlayer.create(RightWrongActivity.this, R.raw.okay);
        timeOverSound = MediaPlayer.create(RightWrongActivity.this, R.raw.time_over);
        wrongSound = MediaPlayer.create(RightWrongActivity.this, R.raw.wrong);

        numberOneText = findViewById(R.id.numberOne);
        numberTwoText = findViewById(R.id.numberTwo);
        answerText = findViewById(R.id.answer_text);
        animView = findViewById(R.id.anim);

        generateQuestion();

        CardView rightLayout = findViewById(R.id.twoLayout);
        CardView wrongLayout = findViewById(R.id.oneLayout);

        // Listeners go on only after the first question is shown; each gets this activity and an
        // int argument.
        rightLayout.setOnClickListener(new ActivityClickListener(this, 4));
        wrongLayout.setOnClickListener(new MenuActionListener(this, 3));
    }

    @Override
    public final void onPause() {
        super.onPause();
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
        // numberOne 31..79 and numberTwo 7..19 are used only by plus and minus; the other two
        // cases redraw both.
        int numberOne = (int) (Math.random() * 49.0 + 31.0);
        int numberTwo = (int) (Math.random() * 13.0 + 7.0);

        // Draws 1..4, one value per case, so the switch needs no default.
        int operationType = (int) (Math.random() * 4.0 + 1.0);

        TextView op = (TextView) findViewById(R.id.operation_bg);

        switch (operationType) {
            case 1:// Plus Question
                op.setText(R.string.plus_text);
                answer = numberOne + numberTwo;
                showQuestion(numberOne, numberTwo);
                break;

            case 2:// Minus Question
                op.setText(R.string.minus_text);
                answer = numberOne - numberTwo;
                showQuestion(numberOne, numberTwo);
                break;

            case 3:// Multiplication Question

                op.setText(R.string.multi_text);

                answer = numberOne * numberTwo;
                // Multiplication uses factors 3..15 and the answer is their product, e.g. 4 × 7 =
                // 28.
                numberOne = (int) (Math.random() * 13.0 + 3.0);
                numberTwo = (int) (Math.random() * 13.0 + 3.0);

                numberOneText.setText(String.valueOf(numberOne));
                numberTwoText.setText(String.valueOf(numberTwo));

                answer = numberOne * numberTwo;

                // Distractor window answer-2..answer+8, rejecting the answer and anything below 1;
                // the product is at least 9, so valid values always exist.
                int answerText = (int) (Math.random() * ((answer + 8) - (answer - rangeOffset) + 1) + (answer - rangeOffset));

                while (answer == answerText || answerText < 1) {
                    answerText = (int) (Math.random() * ((answer + 8) - (answer - rangeOffset) + 1) + (answer - rangeOffset));
                }

                List<Integer> answerList = new ArrayList<>();
                answerList.add(answer);
                answerList.add(answerText);
                // Index 0 after the shuffle is the shown candidate, so the true answer appears
                // half the time.
                Collections.shuffle(answerList);

                this.answerText.setText(String.valueOf(answerList.get(0)));

                updateScore();
                break;
            case 4:// Division Question

                op.setText(R.string.divide_text);

                // Built backwards: divisor and quotient (3..15) come first and numberOne is their
                // product, so it divides evenly; divisor 4 and quotient 7 show 28 ÷ 4.
                numberTwo = (int) (Math.random() * 13.0 + 3.0);
                answer = (int) (Math.random() * 13.0 + 3.0);
                numberOne = answer * numberTwo;

                numberOneText.setText(String.valueOf(numberOne));
                numberTwoText.setText(String.valueOf(numberTwo));

                // Window answer-2..answer+6 with values below 1 rejected; the quotient is at least
                // 3, so the lowest candidate left is 1.
                int answerTextTwo = (int) (Math.random() * ((answer + 6) - (answer - rangeOffset) + 1) + (answer - rangeOffset));

                while (answer == answerTextTwo || answerTextTwo < 1) {
                    answerTextTwo = (int) (Math.random() * ((answer + 6) - (answer - rangeOffset) + 1) + (answer - rangeOffset));
                }

                List<Integer> answerListTwo = new ArrayList<>();
                answerListTwo.add(answer);
                answerListTwo.add(answerTextTwo);
                Collections.shuffle(answerListTwo);

                this.answerText.setText(String.valueOf(answerListTwo.get(0)));

                updateScore();
                break;
        }
    }

    public final void showQuestion(int numberOne, int numberTwo) {
        numberOneText.setText(String.valueOf(numberOne));
        numberTwoText.setText(String.valueOf(numberTwo));

        // The wider ±range window has no lower bound, so a minus distractor can be zero or
        // negative: answer 12 allows -3.
        int answerText = (int) (Math.random() * ((answer + range) - (answer - range) + 1) + (answer - range));

        while (answer == answerText) {
            answerText = (int) (Math.random() * ((answer + range) - (answer - range) + 1) + (answer - range));
        }

        List<Integer> answerList = new ArrayList<>();
        answerList.add(answer);
        answerList.add(answerText);
        Collections.shuffle(answerList);

        this.answerText.setText(String.valueOf(answerList.get(0)));

        updateScore();
    }

    /**
     * Shows text in the points banner, then posts ResultRunnable after 1 second on a separate
     * Handler.
     */
    public final void showFeedback(String text) {
        pointLayout.setBackgroundResource(R.color.color_three_grd);
        pointLayout.setVisibility(View.VISIBLE);
        pointText.setText(text);
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        pointText.startAnimation(zoomIn);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ResultRunnable(this, 3), 1000);
    }

    @Override
    public final void onBackPressed() {
        // Clears the whole field queue, including pendingRunnable, before leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    public final void playOkaySound() {
        // Plays unconditionally; callers check GameSettings.soundOn first.
        okaySound.start();
    }

    public final void checkAnswer(boolean isCorrectQuestion) {
        // Only pendingRunnable is removed before a fresh handler takes over; posts made on local
        // Handlers stay queued.
        handler.removeCallbacks(pendingRunnable);
        handler = new Handler(Looper.getMainLooper());

        // The verdict is judged against the number currently shown, read back from answerText.
        String selectedAnswer = this.answerText.getText().toString();

        // The four branches reduce to one rule: a new question follows when the verdict agrees
        // with whether the shown value equals answer, "Wrong" otherwise. Answer 28 shown as 30
        // with isCorrectQuestion false reaches the last branch.
        if (isCorrectQuestion && Integer.parseInt(selectedAnswer) == answer) {
            generateQuestion();
            if (GameSettings.soundOn) {
                playOkaySound();
            }
        } else if (isCorrectQuestion && Integer.parseInt(selectedAnswer) != answer) {
            // Wrong answer
            showFeedback("Wrong");
            if (GameSettings.soundOn) {
                wrongSound.start();
            }
        } else if (!isCorrectQuestion && Integer.parseInt(selectedAnswer) == answer) {
            // Wrong answer
            showFeedback("Wrong");
            if (GameSettings.soundOn) {
                wrongSound.start();
            }
        } else if (!isCorrectQuestion && Integer.parseInt(selectedAnswer) != answer) {
            generateQuestion();
            if (GameSettings.soundOn) {
                playOkaySound();
            }
        }
    }

    /**
     * Runs once per new question and resets timerLevel for it.
     */
    public final void updateScore() {
        // The next step grows timerStep by twice speedLevel per question, double the step
        // PuzzleActivity uses.
        timerLevel = 0;
        // Updating Score
        timerStep = (timerStep + (GameSettings.speedLevel * 2));

        // On the first call score is still 0, so SequenceRightWrongRunnable starts at once and
        // score becomes 1 with no banner; later calls add speedLevel and show it.
        if (score == 0) {
            pendingRunnable = new SequenceRightWrongRunnable(4, this);
            // Posted on the field handler and kept in pendingRunnable, which checkAnswer removes.
            handler.postDelayed(pendingRunnable, 0);
            score = score + 1;
        } else {
            // Updating Score
            score = (score + GameSettings.speedLevel);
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

            Handler handler = new Handler(Looper.getMainLooper());
            // A local Handler, so neither checkAnswer nor onBackPressed cancels this 1-second
            // HidePointsRunnable.
            handler.postDelayed(new HidePointsRunnable(this, 2), 1000);
        }

        scoreBoard.setText("Points : " + score);
    }
}
