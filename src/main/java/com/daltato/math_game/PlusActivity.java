/*
 * Runs a round of one of four operations, chosen by the integer extra "type": 1 is plus, 2 minus,
 * 3 multiply and 4 divide. Each new*Question method picks two operands, stores the correct result
 * in answer, and draws three distinct wrong options near it. It then shuffles all four values into
 * the answer views and calls onCorrectQuestionReady to update the timer and score. checkAnswer,
 * reached through the listeners wired in onCreate, clears the shared handler and either starts the
 * next question of the same type or shows a wrong-answer popup. The sounds are created in onCreate
 * and released in onDestroy.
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

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import listeners.AnswerClickListener;
import listeners.DelayedRunnable;
import app.listeners.FinishRunnable;
import app.listeners.ModeSelectListener;
import app.listeners.ResultRunnable;

import util.ListUtils;
import util.RandomUtils;

import base.BaseGameActivity;

import text.Texts;

import java.util.ArrayList;
import java.util.Collections;

public class PlusActivity extends BaseGameActivity {
    public TextView numberOne,numberTwo,pointText,scoreBoard;
    public TextView answerOne,answerTwo,answerThree,answerFour;
    public RelativeLayout pointLayout;

    /**
     * answer holds the current correct result; timerStep accumulates difficulty times speed level
     * per question, and timerLevel is zeroed on each one.
     */
    public int timerStep = 0,timerLevel = 0,answer = 0;

    public ImageView animView;

    /**
     * Plus and minus draw wrong options within answer ±15; multiply and divide draw them from
     * answer-2 up to answer+15.
     */
    public final int limit = 15;

    public Handler handler;

    public MediaPlayer okaySound,timeOverSound,wrongSound;

    public static final int zero = 0;

    /**
     * onCreate overwrites the default of 5 with 2 for types 1 to 3 and 1 for divide; any other
     * type keeps 5.
     */
    public int difficulty = 5;

    public int points = 0;

    public final int spread = 2;

    /**
     * This comes from the "type" extra and is 0 when the extra is absent; in that case no question
     * is generated, and a match in checkAnswer starts no new one.
     */
    public int calcType;

    public boolean canAnswer = true;

    public boolean isResumed = true;

     public final void newPlusQuestion(){

         int first = (int)RandomUtils.random(49,31);
         int second = (int)RandomUtils.random(13,7);
         numberOne.setText(String.valueOf(first));
         numberTwo.setText(String.valueOf(second));

        // The result is stored before the option loops, because each loop rejects values equal to
        // it.
        answer = first + second;

         // three distinct wrong options around the answer
         int m;
         do {
             // The width is (answer+15)-(answer-15)+1 = 31 and the offset is answer-15, so for an
             // answer of 50, m falls in 35..65; it is redrawn until it differs from answer.
             m = (int)(Math.random()*(((answer+limit) - (answer - limit)) + 1) + (answer-limit));
         }while (answer==m);

         int n;
         do {
             // n is also rejected when it equals m, and p is checked against all three, so the
             // three wrong options end up distinct.
             n = (int)(Math.random()*(((answer+limit) - (answer - limit)) + 1) + (answer-limit));
         }while (answer==n || m==n);

         int p;
         do {
             p = (int)(Math.random()*(((answer+limit) - (answer - limit)) + 1) + (answer-limit));
         }while (answer==p || m==p || n==p);

         ArrayList<Integer> doublesList = new ArrayList<Integer>();
         doublesList.add(answer);
         doublesList.add(m);
         doublesList.add(n);
         doublesList.add(p);

         // Shuffling puts the correct value at a random one of the four positions.
         Collections.shuffle(doublesList);

                             // Indices 0 to 2 go through ListUtils.setItemText; the fourth is set
                             // directly with String.valueOf.
                             ListUtils.setItemText(doublesList,0,answerOne);
                             ListUtils.setItemText(doublesList,1,answerTwo);
                             ListUtils.setItemText(doublesList,2,answerThree);

         answerFour.setText(String.valueOf(doublesList.get(3)));


         // This runs after every new question, including the first one built in onCreate, so that
         // first call finds points at 0 and takes the first-time branch.
         onCorrectQuestionReady();


    }

    public final void newMinusQuestion(){
        int first = (int)RandomUtils.random(49,31);
        int second = (int)RandomUtils.random(13,7);
        numberOne.setText(String.valueOf(first));
        numberTwo.setText(String.valueOf(second));

        answer = first - second;

        // three distinct positive wrong options around the answer
        int m;
        // This uses the same ±15 window as plus, but candidates below 1 are also redrawn; for
        // example, an answer of 10 leaves 1..25 without 10 as the pool.
        do {
            m = (int)(Math.random()*(((answer+limit) - (answer - limit)) + 1) + (answer-limit));
        }while (answer==m || m<1);

        int n;
        do {
            n = (int)(Math.random()*(((answer+limit) - (answer - limit)) + 1) + (answer-limit));
        }while (answer==n || m==n || n<1);

        int p;
        do {
            p = (int)(Math.random()*(((answer+limit) - (answer - limit)) + 1) + (answer-limit));
        }while (answer==p || m==p || n==p || p<1);

        ArrayList<Integer> doublesList = new ArrayList<Integer>();
        doublesList.add(answer);
        doublesList.add(m);
        doublesList.add(n);
        doublesList.add(p);

        Collections.shuffle(doublesList);

        ListUtils.setItemText(doublesList,0,answerOne);
        ListUtils.setItemText(doublesList,1,answerTwo);
        ListUtils.setItemText(doublesList,2,answerThree);


        answerFour.setText(String.valueOf(doublesList.get(3)));


        onCorrectQuestionReady();


    }

    public final void newMultiplyQuestion(){
        int first = (int)RandomUtils.random(13,2);
        int second = (int)RandomUtils.random(13,2);
        numberOne.setText(String.valueOf(first));
        numberTwo.setText(String.valueOf(second));

        answer = first*second;

        // three distinct positive wrong options around the answer
        int m;
        do {
            // The window runs from answer-2 to answer+15, a width of (answer+15)-(answer-2)+1 =
            // 18, so an answer of 12 gives 10..27. Values below 1 are redrawn, so an answer of 2
            // leaves 1 and 3..17.
            m = (int)(Math.random()*(((answer+limit) - (answer - spread)) + 1) + (answer-spread));
        }while (answer==m || m<1);

        int n;
        do {
            n = (int)(Math.random()*(((answer+limit) - (answer - spread)) + 1) + (answer-spread));
        }while (answer==n || m==n || n<1);

        int p;
        do {
            p = (int)(Math.random()*(((answer+limit) - (answer - spread)) + 1) + (answer-spread));
        }while (answer==p || m==p || n==p || p<1);

        ArrayList<Integer> doublesList = new ArrayList<Integer>();
        doublesList.add(answer);
        doublesList.add(m);
        doublesList.add(n);
        doublesList.add(p);

        Collections.shuffle(doublesList);

        ListUtils.setItemText(doublesList,0,answerOne);
        ListUtils.setItemText(doublesList,1,answerTwo);
        ListUtils.setItemText(doublesList,2,answerThree);

        answerFour.setText(String.valueOf(doublesList.get(3)));


        onCorrectQuestionReady();
    }

    public final void newDivideQuestion(){


        int second = (int)RandomUtils.random(12,2);
        answer = (int)RandomUtils.random(12,2);

        // The dividend is built as answer*second, so the division shown is always exact; for
        // example, an answer of 7 and a second of 4 display 28 and 4.
        int first = answer*second;
        numberOne.setText(String.valueOf(first));
        numberTwo.setText(String.valueOf(second));

        // three distinct positive wrong options around the answer
        int m;
        do {
            // This uses the same answer-2..answer+15 window as multiply, applied to the quotient.
            m = (int)(Math.random()*(((answer+limit) - (answer - spread)) + 1) + (answer-spread));
        }while (answer==m || m<1);

        int n;
        do {
            n = (int)(Math.random()*(((answer+limit) - (answer - spread)) + 1) + (answer-spread));
        }while (answer==n || m==n || n<1);

        int p;
        do {
            p = (int)(Math.random()*(((answer+limit) - (answer - spread)) + 1) + (answer-spread));
        }while (answer==p || m==p || n==p || p<1);

        ArrayList<Integer> doublesList = new ArrayList<Integer>();
        doublesList.add(answer);
        doublesList.add(m);
        doublesList.add(n);
        doublesList.add(p);

        Collections.shuffle(doublesList);

        ListUtils.setItemText(doublesList,0,answerOne);
        ListUtils.setItemText(doublesList,1,answerTwo);
        ListUtils.setItemText(doublesList,2,answerThree);

        answerFour.setText(String.valueOf(doublesList.get(3)));


        onCorrectQuestionReady();

    }

    public final void checkAnswer(String input){

        // Clears every pending callback on the current handler and swaps in a new one; runnables
        // posted on other Handler instances are not affected.
        handler.removeCallbacksAndMessages(null);
        handler = new Handler(Looper.getMainLooper());

        canAnswer = false;


        // On a match, the next question of the same calcType is generated, and that generator
        // updates the score through onCorrectQuestionReady; the sound starts afterwards.
        if(Integer.parseInt(input) == answer){

            switch (calcType){
                case 1:
                    newPlusQuestion();
                    break;
                case 2:
                    newMinusQuestion();
                    break;
                case 3:
                    newMultiplyQuestion();
                    break;
                case 4:
                    newDivideQuestion();
                    break;
            }

            if(GameSettings.soundOn){

                        okaySound.start();

            }

        }else {

            // A wrong answer leaves the current question and answer in place.
            showMessage("Wrong");
            if(GameSettings.soundOn){
                wrongSound.start();

            }

        }

    }

    public final void onCorrectQuestionReady(){
        // Every new question zeroes timerLevel.
        timerLevel = 0;
        // Weighted by difficulty; e.g. difficulty 2 and a GameSettings.speedLevel of 3 add 6.
        timerStep = timerStep + difficulty*GameSettings.speedLevel;
        if(points == 0){
            canAnswer = true;
            // A zero delay still queues the runnable on the main looper, so it runs after this
            // call returns; because it is on handler, a checkAnswer before then would cancel it.
            handler.postDelayed(new DelayedRunnable(this, 1),zero);
            points += 1;
        }else {
            // Later questions add the speed level; for example, 1 point with a speedLevel of 2
            // gives 3.
            points = points + GameSettings.speedLevel;
            pointLayout.setVisibility(View.VISIBLE);

            if(GameSettings.speedLevel==1){
                pointText.setText(getResources().getString(R.string.add_one_point));

            }else {
                String s = Texts.join(new StringBuilder("+"), GameSettings.speedLevel, " points");
                pointText.setText(s);
            }

                Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
                pointText.startAnimation(animation1);

                // FinishRunnable is posted on a separate Handler, so checkAnswer's clearing does
                // not cancel it.
                new Handler(Looper.getMainLooper()).postDelayed(new FinishRunnable(this,2), 1000);

        }


        scoreBoard.setText("Points : "+points);
    }

    @Override
    public final void onBackPressed() {
        // Drops pending callbacks on the field handler before leaving; runnables posted on the
        // separately created Handlers stay queued.
        handler.removeCallbacksAndMessages(null);

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus);
        // The type is read first so that the switch at the end can pick the generator.
        calcType = getIntent().getIntExtra("type",zero);

        handler = new Handler(Looper.getMainLooper());

        RelativeLayout oneLayout = findViewById(R.id.oneLayout);
        RelativeLayout twoLayout = findViewById(R.id.twoLayout);
        RelativeLayout threeLayout = findViewById(R.id.threeLayout);
        RelativeLayout fourLayout = findViewById(R.id.fourLayout);
        pointLayout = findViewById(R.id.point_layout);
        pointText = findViewById(R.id.point_text);
        scoreBoard = findViewById(R.id.score_board);
        okaySound = MediaPlayer.create(this,R.raw.okay);
        timeOverSound = MediaPlayer.create(this,R.raw.time_over);
        wrongSound= MediaPlayer.create(this,R.raw.wrong);
        numberOne = findViewById(R.id.numberOne);
        numberTwo = findViewById(R.id.numberTwo);
        answerOne = findViewById(R.id.answerOne);
        answerTwo = findViewById(R.id.answerTwo);
        answerThree = findViewById(R.id.answerThree);
        answerFour = findViewById(R.id.answerFour);

        animView = findViewById(R.id.anim);

        TextView calType = findViewById(R.id.cal_type);

        oneLayout.setOnClickListener(new ModeSelectListener(this, 4));
        twoLayout.setOnClickListener(new AnswerClickListener(1,this));
        threeLayout.setOnClickListener(new ActionClickListener(2,this));
        fourLayout.setOnClickListener(new ActivityClickListener(this, 3));


        // Questions are generated only after all views are bound, because each generator writes
        // numberOne, numberTwo and the four answer views.
        switch (calcType){
            case 1:
                difficulty = 2;
                newPlusQuestion();
                calType.setText(getResources().getString(R.string.plus_text));
                break;
            case 2:
                difficulty = 2;
                newMinusQuestion();
                calType.setText(getResources().getString(R.string.minus_text));
                break;
            case 3:
                difficulty = 2;
                newMultiplyQuestion();
                calType.setText(getResources().getString(R.string.multi_text));
                break;
            case 4:
                difficulty = 1;
                newDivideQuestion();
                calType.setText(getResources().getString(R.string.divide_text));
                break;
        }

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
        // Frees the three MediaPlayer instances created in onCreate, after the base teardown has
        // run.
        release(okaySound, timeOverSound, wrongSound);
    }

    public final void showMessage(String message){
        pointLayout.setBackgroundResource(R.color.color_three_grd);
        pointLayout.setVisibility(View.VISIBLE);
        pointText.setText(message);
        Animation animation1 =   AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
        pointText.startAnimation(animation1);

        // After one second, ResultRunnable receives this activity and 2; it is posted on its own
        // Handler.
        new Handler(Looper.getMainLooper()).postDelayed(new ResultRunnable(this, 2), 1000);

    }
}
