/*
 * Runs a timed mental-arithmetic round. showQuestion displays a start number from 11 to 20 and
 * hides the answer panel, then after 1200 ms hands that number and two more random values to a
 * QuestionRunnable on the main thread. A tap on one of the four answer panels reaches checkAnswer
 * through the listeners wired in onCreate. checkAnswer cancels everything pending on the shared
 * handler, blocks further answers, and either scores through onCorrect or shows a wrong-answer
 * popup. The game state is held in public fields, and every listener and runnable is constructed
 * with this activity. The three sounds are created in onCreate and released in onDestroy.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.RandomUtils;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import listeners.AnswerClickListener;
import listeners.DelayedRunnable;
import app.listeners.MenuActionListener;
import app.listeners.ModeSelectListener;
import listeners.QuestionRunnable;
import app.listeners.ResultRunnable;

import base.BaseGameActivity;

import text.Texts;

public class MindCalActivity extends BaseGameActivity {
    public TextView numberOne,pointText,scoreBoard;
    public TextView answerOne,answerTwo,answerThree,answerFour;

    public Button button;

    public RelativeLayout oneLayout,twoLayout,threeLayout,fourLayout;
    public RelativeLayout numLayout,pointLayout;

    public LinearLayout answerLayout;

    /**
     * This is the value checkAnswer compares the parsed input with; this class never assigns it
     * after the initial 0.
     */
    public int answer = 0;
    public int timerLevel =0;
    public int timerStep = 0 ;

    public Handler handler;

    public ImageView animView;

    public MediaPlayer okaySound,timeOverSound,wrongSound;

    public static final int zero = 0;

    public final int limit = 15;

    public int points = 0;

    /**
     * Every checkAnswer call sets this to false; within this class only onCorrect sets it back to
     * true, and only on the first scored answer.
     */
    public boolean canAnswer = true;

    /**
     * True between onResume and onPause, and false after onPause.
     */
    public boolean isResumed = true;


    public final void showQuestion(){

        numLayout.setVisibility(View.VISIBLE);
        answerLayout.setVisibility(View.GONE);

        // Math.random() is in [0,1), so ques is 11 plus 0 to 9 after truncation, giving 11 to 20;
        // for example 0.57 gives 11 + 5.7, which truncates to 16.
        int ques = (int)(11 +  ( Math.random() *10));
        int second = (int)RandomUtils.random(10,11);

        int third = (int)RandomUtils.random(6,4);


        numberOne.setText(String.valueOf(ques));


        // This is posted on a fresh main-thread Handler rather than the handler field, so
        // checkAnswer's removeCallbacksAndMessages does not cancel it; the number stays on screen
        // for 1200 ms before the runnable runs.
        new Handler(Looper.getMainLooper()).postDelayed(new QuestionRunnable(this,second,ques,third), 1200);
    }

    public final void checkAnswer(String input){

        // Clears every pending callback and message on the current handler, then replaces it, so
        // anything posted to the field afterwards starts on an empty Handler.
        handler.removeCallbacksAndMessages(null);
        handler = new Handler(Looper.getMainLooper());

        canAnswer = false;


        // Integer.parseInt throws NumberFormatException on text that is not a plain integer, so
        // input must be numeric; for example "16" against an answer of 16 goes to onCorrect.
        if(Integer.parseInt(input) == answer){
            onCorrect();
            if(GameSettings.soundOn){
                okaySound.start();
            }
        }else {

            showMessage("Wrong");
            if(GameSettings.soundOn){
                wrongSound.start();

                }

        }
        
    }

    /**
     * The first correct answer adds exactly 1 point and re-enables answering with no popup. Every
     * later one adds GameSettings.speedLevel, shows the popup and schedules ResultRunnable after
     * 1000 ms. timerStep always grows by GameSettings.speedLevel.
     */
    public final void onCorrect(){
        // Every correct answer resets the timer level before the score changes.
        timerLevel = 0;
        timerStep = timerStep + GameSettings.speedLevel;
        if(points == 0){
            canAnswer = true;
            points += 1;
        }else {
            points = points + GameSettings.speedLevel;
            pointLayout.setVisibility(View.VISIBLE);

            // Level 1 uses the string resource, while any other level builds its text from the
            // level number.
            if(GameSettings.speedLevel==1){
                pointText.setText(getResources().getString(R.string.add_one_point));
            }else {
                String s = Texts.join(new StringBuilder("+"), GameSettings.speedLevel, " points");
                pointText.setText(s);
            }

                Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
                pointText.startAnimation(animation1);

                // ResultRunnable runs one second after the popup appears; it sits on its own
                // Handler, which checkAnswer's clearing does not reach.
                new Handler(Looper.getMainLooper()).postDelayed(new ResultRunnable(this,1), 1000);


        }


        // This runs on both branches, so after the first correct answer the board reads "Points :
        // 1".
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
        setContentView(R.layout.activity_mind_cal);

        // This must exist before any tap, because checkAnswer and onBackPressed call methods on
        // it.
        handler = new Handler(Looper.getMainLooper());

        numLayout = findViewById(R.id.num_layout);
        answerLayout = findViewById(R.id.ans_layout);
        oneLayout = findViewById(R.id.oneLayout);
        twoLayout = findViewById(R.id.twoLayout);
        threeLayout = findViewById(R.id.threeLayout);
        fourLayout = findViewById(R.id.fourLayout);
        pointLayout = findViewById(R.id.point_layout);
        pointText = findViewById(R.id.point_text);
        scoreBoard = findViewById(R.id.score_board);

        okaySound = MediaPlayer.create(this,R.raw.okay);
        timeOverSound = MediaPlayer.create(this,R.raw.time_over);
        wrongSound= MediaPlayer.create(this,R.raw.wrong);
        numberOne = findViewById(R.id.numberOne);
        answerOne = findViewById(R.id.answerOne);
        answerTwo = findViewById(R.id.answerTwo);
        answerThree = findViewById(R.id.answerThree);
        answerFour = findViewById(R.id.answerFour);

        animView = findViewById(R.id.anim);

        button = findViewById(R.id.btn);
        button.setOnClickListener(new ModeSelectListener(this, 3));



        // Each panel gets a different listener type, built with this activity and an integer
        // argument.
        oneLayout.setOnClickListener(new AnswerClickListener(zero,this));
        twoLayout.setOnClickListener(new ActionClickListener(1,this));
        threeLayout.setOnClickListener(new ActivityClickListener(this, 2));
        fourLayout.setOnClickListener(new MenuActionListener(this, 2));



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
        // The wrong-answer popup reuses pointLayout and pointText from the score popup, but with a
        // different background.
        pointLayout.setBackgroundResource(R.color.color_three_grd);
        pointLayout.setVisibility(View.VISIBLE);
        pointText.setText(message);

        Animation animation1 =   AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
        pointText.startAnimation(animation1);

        // After one second a DelayedRunnable receives this activity and zero; it is on its own
        // Handler, so a later checkAnswer does not cancel it.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, zero), 1000);

    }
}
