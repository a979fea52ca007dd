/*
 * Runs a multiple-choice quiz: the player sees four terms of a sequence whose step changes by a
 * constant 1 or 2 at each term, then picks the next term from four shuffled choices. onCreate
 * binds the views and sound players and creates the main-thread handler before calling
 * generateQuestion. generateQuestion fills the views and ends in updateScore. The first
 * updateScore posts SequenceTimerRunnable; later calls award speedLevel points and post
 * SequenceRightWrongRunnable. checkAnswer cancels pending posts on the handler, then either builds
 * the next question and plays the okay sound, or shows a "Wrong" banner. State lives in public
 * fields, and the runnables and listeners are given this activity.
 */
package com.daltato.math_game;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import listeners.SequenceRightWrongRunnable;
import listeners.SequenceTimerRunnable;

import base.BaseGameActivity;
import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.MenuActionListener;
import app.listeners.OperationModeListener;
import app.listeners.OperationMenuListener;
import app.listeners.ResultRunnable;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Activity that implements "Advance Sequence" mode.
 * <p>
 * The player is shown the first four terms of a sequence whose differences
 * grow or shrink by a constant step, and must pick the fifth term out of four
 * choices. The sequence pattern is chosen randomly. The class also manages
 * score tracking, the sequence hint, multiple-choice options and audio feedback.
 */
public class AdvanceSequenceActivity extends BaseGameActivity {
    /**
     * generateQuestion writes the four terms here, first to fourth.
     */
    public TextView numberOneView, numberTwoView, numberThreeView, numberFourView;
    /**
     * These receive the four choices after shuffling, so the correct one can land in any slot.
     */
    public TextView answerOneView, answerTwoView, answerThreeView, answerFourView;
    public RelativeLayout oneLayout, twoLayout, threeLayout, fourLayout;
    /**
     * Each generateQuestion branch sets this, and checkAnswer compares it with the parsed choice.
     */
    public int correctAnswer = 0;
    /**
     * updateScore resets this to 0 at the start of every question.
     */
    public int timerLevel = 0;
    public int timerStep=0;
    public TextView scoreBoard;
    public RelativeLayout pointLayout;
    public TextView pointText;
    public ImageView animImage;
    public MediaPlayer okaySound;
    public MediaPlayer timeOverSound;
    public MediaPlayer wrongSound;
    public Handler handler;
    /**
     * Half-width of the window the wrong choices are drawn from, roughly correctAnswer-15 to
     * correctAnswer+15.
     */
    public final int range = 15;
    public int points = 0;
    public Button okayButton;
    /**
     * Rewritten with each question as the first term n and the offsets of terms two to four, e.g.
     * "n, (n+5), (n+11),(n+18), ...".
     */
    public String sequenceHint = "";
    /**
     * checkAnswer sets this false; in this file only the first updateScore sets it back to true.
     */
    public boolean canAnswer = true;
    /**
     * False between onPause and onResume, true otherwise.
     */
    public boolean isVisible=true;




    /**
     * Builds one question: picks a pattern, writes four terms and four distinct choices, stores
     * correctAnswer and sequenceHint, then calls updateScore.
     */
    public void generateQuestion() {
        // Math.random()*3+1 truncated gives 1, 2 or 3 with equal chance.
        int selectedSequence = (int) ((Math.random() * (4 - 1)) + 1);
        switch (selectedSequence) {
            case 2: {
                //Decrease the first value
                int randomNumber = (int) ((Math.random() * (45 - 55)) + 55);
                // The bounds are written high to low: random*(6-13)+13 lies in (6,13], so
                // firstDifference is 6 to 12, or 13 only when random returns 0. The start value
                // above works the same way and lands between 45 and 55.
                int firstDifference = (int) ((Math.random() * (6 - 13)) + 13);
                // random*2+1 truncated gives a constant of 1 or 2.
                int constant = (int) ((Math.random() * (3 - 1)) + 1);
                // The steps shrink by constant at each term. firstDifference itself is never used
                // as a step, and fifthTerm holds the fifth step, not a term.
                int secondDifference = firstDifference - constant;
                int thirdDifference = firstDifference - 2 * constant;
                int trinomialTerm = secondDifference + thirdDifference;
                int fourthDifference = firstDifference - 3 * constant;
                int fifthTerm = firstDifference - 4 * constant;
                // Example: n=50, firstDifference=10, constant=2 gives steps 8, 6, 4, 2, so the
                // terms are 50, 42, 36, 32 and the answer is 30.
                correctAnswer = randomNumber - secondDifference - thirdDifference - fourthDifference - fifthTerm;
                // The hint uses running sums of the steps; with the example above it reads "n,
                // (n-8), (n-14),(n-18), ...".
                sequenceHint = "n, (n-" + secondDifference + "), (n-" + (trinomialTerm) + ")," + "(n-" + (trinomialTerm + fourthDifference) + "), ...";
                numberOneView.setText(String.valueOf(randomNumber));
                numberTwoView.setText(String.valueOf(randomNumber - secondDifference));
                numberThreeView.setText(String.valueOf(randomNumber - secondDifference - thirdDifference));
                numberFourView.setText(String.valueOf(randomNumber - secondDifference - thirdDifference - fourthDifference));


                // Seeded with correctAnswer so the loop runs at least once.
                int answerTwo=correctAnswer;
                while(answerTwo==correctAnswer) {
                    // Math.random()*31 plus (correctAnswer-15), truncated, picks a value near the
                    // answer. The loop repeats while the pick equals correctAnswer.
                    answerTwo = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }
                int answerThree=correctAnswer;
                // Each later pick also rejects the earlier picks, so all four choices differ. With
                // about 30 candidate values, retries end quickly.
                while(answerThree==correctAnswer||answerThree==answerTwo) {
                    answerThree = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }
                int answerFour=correctAnswer;
                while(answerFour==correctAnswer||answerFour==answerTwo||answerFour==answerThree) {
                    answerFour = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }

                ArrayList<Integer> list = new ArrayList<Integer>();
                list.add(correctAnswer);
                list.add(answerTwo);
                list.add(answerThree);
                list.add(answerFour);
                // Without the shuffle the correct answer would always sit in answerOneView.
                Collections.shuffle(list);

                answerOneView.setText(String.valueOf(list.get(0)));
                answerTwoView.setText(String.valueOf(list.get(1)));
                answerThreeView.setText(String.valueOf(list.get(2)));
                answerFourView.setText(String.valueOf(list.get(3)));

                // Runs once per question, after the views are filled.
                updateScore();
                break;
            }
            case 3: {
                //Increase the first value
                int randomNumber = (int) ((Math.random() * (8 - 3)) + 3);
                // random*11+2 gives firstDifference from 2 to 12. The start value above is 3 to 7.
                int firstDifference = (int) ((Math.random() * (13 - 2)) + 2);
                int constant = (int) ((Math.random() * (3 - 1)) + 1);
                // The steps grow by constant at each term and are added.
                int secondDifference = firstDifference + constant;
                int thirdDifference = firstDifference + 2 * constant;
                int trinomialTerm = secondDifference + thirdDifference;
                int fourthDifference = firstDifference + 3 * constant;
                int fifthTerm = firstDifference + 4 * constant;
                // Example: n=5, firstDifference=4, constant=1 gives steps 5, 6, 7, 8, so the terms
                // are 5, 10, 16, 23 and the answer is 31.
                correctAnswer = randomNumber + secondDifference + thirdDifference + fourthDifference + fifthTerm;
                // For the example above the hint is "n, (n+5), (n+11),(n+18), ...".
                sequenceHint = "n, (n+" + secondDifference + "), (n+" + (trinomialTerm) + ")," + "(n+" + (trinomialTerm + fourthDifference) + "), ...";
                numberOneView.setText(String.valueOf(randomNumber));
                numberTwoView.setText(String.valueOf(randomNumber + secondDifference));
                numberThreeView.setText(String.valueOf(randomNumber + secondDifference + thirdDifference));
                numberFourView.setText(String.valueOf(randomNumber + secondDifference + thirdDifference + fourthDifference));

                int answerTwo=correctAnswer;
                while(answerTwo==correctAnswer) {
                    answerTwo = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }
                int answerThree=correctAnswer;
                while(answerThree==correctAnswer||answerThree==answerTwo) {
                    answerThree = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }
                int answerFour=correctAnswer;
                while(answerFour==correctAnswer||answerFour==answerTwo||answerFour==answerThree) {
                    answerFour = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }

                ArrayList<Integer> list = new ArrayList<Integer>();
                list.add(correctAnswer);
                list.add(answerTwo);
                list.add(answerThree);
                list.add(answerFour);
                Collections.shuffle(list);

                answerOneView.setText(String.valueOf(list.get(0)));
                answerTwoView.setText(String.valueOf(list.get(1)));
                answerThreeView.setText(String.valueOf(list.get(2)));
                answerFourView.setText(String.valueOf(list.get(3)));

                updateScore();
                break;
            }
            case 1: {
                //Increase the first and decrease second value
                int randomNumber = (int) ((Math.random() * (8 - 3)) + 3);
                // This pairs the small start value of case 3 (3 to 7) with the 6-to-12
                // firstDifference of case 2. Shrinking steps are added.
                int firstDifference = (int) ((Math.random() * (6 - 13)) + 13);
                int constant = (int) ((Math.random() * (3 - 1)) + 1);
                int secondDifference = firstDifference -  constant;
                int thirdDifference = firstDifference - 2 * constant;
                int trinomialTerm = secondDifference + thirdDifference;
                int fourthDifference = firstDifference - 3 * constant;
                int fifthTerm = firstDifference - 4 * constant;
                // Example: n=4, firstDifference=9, constant=2 gives steps 7, 5, 3, 1, so the terms
                // are 4, 11, 16, 19 and the answer is 20.
                correctAnswer = randomNumber + secondDifference + thirdDifference + fourthDifference + fifthTerm;
                // Unlike the other branches, this hint puts a space after every comma, e.g. "n,
                // (n+7), (n+12), (n+15), ...".
                sequenceHint = "n, (n+" + secondDifference + "), (n+" + (trinomialTerm) + "), (n+" + (trinomialTerm + fourthDifference) + "), ...";
                numberOneView.setText(String.valueOf(randomNumber));
                numberTwoView.setText(String.valueOf(randomNumber + secondDifference));
                numberThreeView.setText(String.valueOf(randomNumber + secondDifference + thirdDifference));
                numberFourView.setText(String.valueOf(randomNumber + secondDifference + thirdDifference + fourthDifference));

                int answerTwo=correctAnswer;
                while(answerTwo==correctAnswer) {
                    answerTwo = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }
                int answerThree=correctAnswer;
                while(answerThree==correctAnswer||answerThree==answerTwo) {
                    answerThree = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }
                int answerFour=correctAnswer;
                while(answerFour==correctAnswer||answerFour==answerTwo||answerFour==answerThree) {
                    answerFour = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }

                ArrayList<Integer> list = new ArrayList<Integer>();
                list.add(correctAnswer);
                list.add(answerTwo);
                list.add(answerThree);
                list.add(answerFour);
                Collections.shuffle(list);

                answerOneView.setText(String.valueOf(list.get(0)));
                answerTwoView.setText(String.valueOf(list.get(1)));
                answerThreeView.setText(String.valueOf(list.get(2)));
                answerFourView.setText(String.valueOf(list.get(3)));

                updateScore();
                break;
            }
            default: {
                //Decrease the first and increase second value
                int randomNumber = (int) ((Math.random() * (45 - 55)) + 55);
                // A start of 45 to 55 is paired with growing steps that are subtracted, so the
                // answer can be negative. For example, n=45, firstDifference=12, constant=2 gives
                // steps 14, 16, 18, 20 and an answer of -23.
                int firstDifference = (int) ((Math.random() * (13 - 2)) + 2);
                int constant = (int) ((Math.random() * (3 - 1)) + 1);
                int secondDifference = firstDifference +  constant;
                int thirdDifference = firstDifference + 2 * constant;
                int trinomialTerm = secondDifference + thirdDifference;
                int fourthDifference = firstDifference + 3 * constant;
                int fifthTerm = firstDifference + 4 * constant;
                // Example: n=50, firstDifference=3, constant=1 gives steps 4, 5, 6, 7, so the
                // terms are 50, 46, 41, 35 and the answer is 28.
                correctAnswer = randomNumber - secondDifference - thirdDifference - fourthDifference - fifthTerm;
                sequenceHint = "n, (n-" + secondDifference + "), (n-" + (trinomialTerm) + ")," + "(n-" + (trinomialTerm + fourthDifference) + "), ...";
                numberOneView.setText(String.valueOf(randomNumber));
                numberTwoView.setText(String.valueOf(randomNumber - secondDifference));
                numberThreeView.setText(String.valueOf(randomNumber - secondDifference - thirdDifference));
                numberFourView.setText(String.valueOf(randomNumber - secondDifference - thirdDifference - fourthDifference));

                int answerTwo=correctAnswer;
                while(answerTwo==correctAnswer) {
                    answerTwo = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }
                int answerThree=correctAnswer;
                while(answerThree==correctAnswer||answerThree==answerTwo) {
                    answerThree = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }
                int answerFour=correctAnswer;
                while(answerFour==correctAnswer||answerFour==answerTwo||answerFour==answerThree) {
                    answerFour = (int) ((Math.random() * ((correctAnswer + range) - (correctAnswer-range) + 1)) + (correctAnswer -range));
                }
                ArrayList<Integer> list = new ArrayList<Integer>();
                list.add(correctAnswer);
                list.add(answerTwo);
                list.add(answerThree);
                list.add(answerFour);
                // Same shuffle as the other branches, so the answer's slot is random.
                Collections.shuffle(list);

                answerOneView.setText(String.valueOf(list.get(0)));
                answerTwoView.setText(String.valueOf(list.get(1)));
                answerThreeView.setText(String.valueOf(list.get(2)));
                answerFourView.setText(String.valueOf(list.get(3)));

                updateScore();
                break;
            }
        }

    }

    /**
     * Validates the submitted answer and updates feedback or sounds.
     *
     * @param answer value of the answer.
     */
    public void checkAnswer(String answer) {
        // Cancels every callback still queued on the handler field, such as the timer runnable,
        // before a fresh handler takes its place for later posts.
        handler.removeCallbacksAndMessages(null);
        handler = new Handler(Looper.getMainLooper());
        canAnswer = false;
        // parseInt accepts the leading minus of a negative answer but throws NumberFormatException
        // on text that is not an integer.
        if (Integer.parseInt(answer) == correctAnswer) {
            // A right answer moves straight to the next question, whose updateScore adds the
            // points; the sound starts after that.
            generateQuestion();
            // Sounds play only while GameSettings.soundOn is true.
            if (GameSettings.soundOn) {
                okaySound.start();
            }
        } else {
            // A wrong answer keeps the same question and correctAnswer.
            showMessage("Wrong");
            if (GameSettings.soundOn) {
                wrongSound.start();
            }
        }
    }


    /**
     * Called at the end of every generateQuestion branch, so it runs once per question shown.
     */
    public void updateScore() {
        // Each new question starts its timer level from zero.
        timerLevel = 0;
        // timerStep grows by GameSettings.speedLevel on every call, including the first,
        // while points gets a fixed 1 on the first call.
        timerStep+=GameSettings.speedLevel;
        // The first call comes from onCreate with points still 0, so it starts the timer. Later
        // calls come after right answers and award points.
        if (points==0){
            canAnswer = true;
            points+=1;
            // A zero delay still defers SequenceTimerRunnable until the current message, such as
            // onCreate, has finished; it goes through the handler field, so checkAnswer and
            // onBackPressed can cancel it.
            handler.postDelayed(new SequenceTimerRunnable
                    (2,this), 0);
        }else
        {
            // Example: with speedLevel 2, points is 1 after the first question and 3 after one
            // right answer, so the board reads "Points : 3".
            points+=GameSettings.speedLevel;
            pointLayout.setVisibility(View.VISIBLE);
            if(GameSettings.speedLevel==1)
                pointText.setText(getResources().getString(R.string.add_one_point));
            else{
                // Example: a GameSettings.speedLevel of 3 shows "+3 points".
                String word="+";
                word+=GameSettings.speedLevel;
                word+=" points";
                pointText.setText(word);
            }

            // The banner text zooms in each time points are awarded.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.zoom_in);
            pointText.startAnimation(anim);
            // This is posted on a new Handler, not the handler field, so checkAnswer and
            // onBackPressed cannot cancel it. It runs about 1000 ms after the banner appears.
            new Handler(Looper.getMainLooper()).postDelayed(new SequenceRightWrongRunnable(3,this), 1000);
        }
        // The board shows points, not timerStep.
        String scoreMessage="Points : "+points;
        scoreBoard.setText(scoreMessage);

    }

    @Override
    public void onBackPressed() {
        // Drops pending posts on the handler field so the timer runnable does not fire after
        // leaving. The 1000 ms banner runnables sit on their own handlers and are not removed
        // here.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_sequence);
        // This must exist before generateQuestion runs, because the first updateScore posts
        // through it.
        handler = new Handler(Looper.getMainLooper());
        oneLayout = findViewById(R.id.oneLayout);
        twoLayout = findViewById(R.id.twoLayout);
        threeLayout = findViewById(R.id.threeLayout);
        fourLayout = findViewById(R.id.fourLayout);
        pointLayout = findViewById(R.id.point_layout);
        pointText = findViewById(R.id.point_text);
        scoreBoard = findViewById(R.id.score_board);
        // MediaPlayer.create can return null if a sound cannot be prepared; these three players
        // are handed to release in onDestroy.
        okaySound = MediaPlayer.create(this, R.raw.okay);
        timeOverSound = MediaPlayer.create(this, R.raw.time_over);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
        numberOneView = (TextView) findViewById(R.id.numberOne);
        numberTwoView = (TextView) findViewById(R.id.numberTwo);
        numberThreeView = (TextView) findViewById(R.id.numberThree);
        numberFourView = (TextView) findViewById(R.id.numberFour);
        answerOneView = (TextView) findViewById(R.id.answerOne);
        answerTwoView = (TextView) findViewById(R.id.answerTwo);
        answerThreeView = (TextView) findViewById(R.id.answerThree);
        answerFourView = (TextView) findViewById(R.id.answerFour);
        animImage=findViewById(R.id.anim);
        okayButton = (Button)findViewById(R.id.okay_button);
        okayButton.setOnClickListener(new ActionClickListener(0,this));
        // Every view that generateQuestion and updateScore write to is looked up above, so this
        // call must stay after those lookups.
        generateQuestion();
        // The click listeners on the four layouts are set only after the first question is drawn.
        oneLayout.setOnClickListener(new ActivityClickListener(this,0));
        twoLayout.setOnClickListener(new MenuActionListener(this,0));
        threeLayout.setOnClickListener(new OperationModeListener(0,this));
        fourLayout.setOnClickListener(new OperationMenuListener(this,0));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so isVisible reflects whether the activity is in the foreground.
        isVisible=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible=true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The three players created in onCreate are passed to release after super.onDestroy.
        release(okaySound, timeOverSound, wrongSound);
    }


    //Show a message in the point banner
    public void showMessage(String data) {
        // Unlike the banner in updateScore, this one also sets the background colour before
        // showing the text.
        pointLayout.setBackgroundResource(R.color.color_three_grd);
        pointLayout.setVisibility(View.VISIBLE);
        pointText.setText(data);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zoom_in);
        pointText.startAnimation(anim);
        // ResultRunnable runs about 1000 ms later on its own handler, so clearing the handler
        // field does not stop it.
        new Handler(Looper.getMainLooper()).postDelayed(new ResultRunnable(this,0), 1000);
    }
}
