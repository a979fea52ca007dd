/*
 * Runs a quiz in which the player decides whether a sum or difference is less than or greater than
 * a second expression built from the same numbers. nextQuestion builds both expressions, records
 * which relation holds in correctChoice, and updates the score. On the first call it also starts a
 * timer runnable on the shared handler. checkAnswer clears that handler's pending work, compares
 * the player's choice with correctChoice, and then either moves to a fresh question or shows a
 * "Wrong" popup. The lifecycle methods track the resumed flag, release the three sound players and
 * cancel pending callbacks on back.
 */
package com.daltato.math_game;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.RandomUtils;

import app.listeners.FinishRunnable;
import app.listeners.ModeSelectListener;
import app.listeners.NameSubmitListener;
import app.listeners.TimerTickRunnable;
import tasks.ShowNextTask;
import base.BaseGameActivity;

public class InequalitiesActivity extends BaseGameActivity {


    public MediaPlayer okaySound;
    public MediaPlayer timeOverSound;
    public MediaPlayer wrongSound;
    /**
     * Value of the first expression (num1 plus or minus num2) for the current question; every
     * second expression is built so that its value is this plus addValue minus subValue.
     */
    public int correctValue = 0;
    public int timerLevel = 0;
    /**
     * Relation picked for the current question: branch 1 builds an explanation reading "<" and any
     * other value builds ">". checkAnswer compares the value passed in against it.
     */
    public int correctChoice = 1;
    /**
     * Grows by GameSettings.speedLevel on every question, including the first; timerLevel is reset
     * to 0 at the same time.
     */
    public int timerStep = 0;
    public int  score = 0;
    public String explanation ;
    public Handler handler;
    public RelativeLayout lessThanLayout,greaterThanLayout ,pointLayout;
    public TextView pointText , scoreBoard , firstNumberText ,secondNumberText ;
    public ImageView animView;
    /**
     * Set true only when the first question starts the timer runnable, and false whenever an
     * answer is checked.
     */
    public boolean awaitingAnswer = true;
    /**
     * Kept in step with the activity lifecycle: false after onPause, true after onResume.
     */
    public  boolean resumed =  true;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ineualities);
        // Main-thread handler that carries the timer runnable; checkAnswer empties it and swaps in
        // a new instance.
        handler = new Handler(Looper.getMainLooper());
        lessThanLayout = findViewById(R.id.less_than);
        greaterThanLayout = findViewById(R.id.gt_than);
        pointLayout = findViewById(R.id.point_layout);
        pointText = findViewById(R.id.point_text);
        scoreBoard = findViewById(R.id.score_board);
        okaySound = MediaPlayer.create(this,R.raw.okay);
        timeOverSound = MediaPlayer.create(this,R.raw.time_over);
        wrongSound = MediaPlayer.create(this,R.raw.wrong);
        firstNumberText = findViewById(R.id.numberOne);
        secondNumberText = findViewById(R.id.numberTwo);
        animView = findViewById(R.id.anim);
        // Must run before any answer is possible: with score still 0 this call posts the timer
        // runnable and sets score to 1.
        nextQuestion();

        lessThanLayout.setOnClickListener(new NameSubmitListener(this,1));
        greaterThanLayout.setOnClickListener(new ModeSelectListener(this,2));

    }

    public final void showFeedback(String message ){
        pointLayout.setBackgroundResource(R.color.color_three_grd);
        pointLayout.setVisibility(View.VISIBLE);
        pointText.setText(message);
        Animation animX = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in  );
        pointText.startAnimation(animX);
        // Posted on a new Handler rather than the field, so a later removeCallbacksAndMessages on
        // the field does not cancel this delayed runnable.
        new Handler(Looper.getMainLooper()).postDelayed(new FinishRunnable(this,1), 1000);
    }


    @SuppressLint("DefaultLocale")
    public final void nextQuestion() {
        // Operands for the first expression. For example, num1 = 10 and num2 = 8 give "10 + 8"
        // with correctValue 18 when n is 1.
        int num1 = (int) RandomUtils.random(8.0, 28.0);
        int num2 = (int) RandomUtils.random(7.0, 10.0);
        // n == 1 builds an addition question and any other value builds a subtraction question.
        int n = ( int) RandomUtils.random(2.0, 1.0);
        if(n == 1){
            firstNumberText.setText(num1 + " + " + num2);
            correctValue = num1 + num2;
            correctChoice = (int) RandomUtils.random(2.0, 1.0);
            // In both opType forms the second value works out to correctValue + addValue -
            // subValue. For example, with num1 10, num2 8, addValue 4 and subValue 2, opType 1
            // shows "14 + 6" = 20 and the explanation reads "(10+8)=18 < 20=(14 + 6)".
            if(correctChoice == 1){
                int opType = (int) RandomUtils.random(2.0, 1.0);
                int addValue = (int) RandomUtils.random(3.0, 4.0);
                int subValue = (int) RandomUtils.random(3.0, 1.0);
                String expStr;
                String choiceText;
                int choiceValue;
                if(opType == 1 ){
                    choiceText = (num1+addValue) + " + " + (num2-subValue) ;
                    choiceValue = (num1+addValue) + (num2-subValue);
                    expStr = "("+num1+"+"+num2+")="+correctValue+" < "+choiceValue+"=(";
                    expStr+= choiceText + ")";
                }else {
                    // Shows the same total in another form: correctValue plus addValue first, then
                    // subValue taken away. With 18, 4 and 2 this is "22 - 2" = 20.
                    choiceText = (correctValue+addValue) + " - " + (subValue) ;
                    choiceValue = (correctValue+addValue) - subValue  ;
                    expStr = "("+num1+"+"+num2+")="+correctValue+" < "+choiceValue+"=(";
                    expStr+= choiceText + ")";
                }
                // The explanation string records the comparison together with both evaluated
                // values; nothing else in this method reads it.
                explanation = expStr ;
                secondNumberText.setText(choiceText);
            }else {
                int opType = (int) RandomUtils.random(2.0, 1.0);
                int addValue = (int) RandomUtils.random(3.0, 1.0);
                int subValue = (int) RandomUtils.random(3.0, 4.0);
                String expStr;
                String choiceText;
                int choiceValue;
                if(opType == 1 ){
                    choiceText = (num1+addValue) + " + " + (num2-subValue) ;
                    choiceValue = (num1+addValue) + (num2-subValue);
                    expStr = "("+num1+"+"+num2+")="+correctValue+" > "+choiceValue+"=(";
                    expStr+= choiceText + ")";
                }else {
                    choiceText = (correctValue+addValue) + " - " + (subValue) ;
                    choiceValue = (correctValue+addValue) - subValue  ;
                    expStr = "("+num1+"+"+num2+")="+correctValue+" > "+choiceValue+"=(";
                    expStr+= choiceText + ")";
                }
                explanation = expStr ;
                secondNumberText.setText(choiceText);
            }
        }else {
            firstNumberText.setText(num1 + " - " + num2);
            correctValue = num1 - num2 ;
            correctChoice = (int) RandomUtils.random(2.0, 1.0);
            if(correctChoice == 1){
                int opType = (int) RandomUtils.random(2.0, 1.0);
                int addValue = (int) RandomUtils.random(3.0, 4.0);
                int subValue = (int) RandomUtils.random(3.0, 1.0);
                String expStr;
                if(opType == 1 ){
                    // Starts from correctValue minus subValue and adds addValue back, so the total
                    // is again correctValue + addValue - subValue. For example, 20 - 8 = 12 with
                    // subValue 2 and addValue 4 shows "10 + 4" = 14.
                    String choiceText = (correctValue-subValue) + " + " + (addValue) ;
                    int choiceValue = correctValue-subValue + addValue;
                    expStr = "("+num1+"-"+num2+")="+correctValue+" < "+choiceValue+"=(";
                    expStr+= choiceText + ")";
                    secondNumberText.setText(choiceText);
                }else {
                    // Raises both operands, which keeps the same difference rule: (num1+addValue)
                    // - (num2+subValue) = correctValue + addValue - subValue.
                    String choiceText = (num1+addValue) + " - " + (num2+subValue) ;
                    int choiceValue = (num1+addValue) - (num2+subValue);
                    expStr = "("+num1+"-"+num2+")="+correctValue+" < "+choiceValue+"=(";
                    expStr+= choiceText + ")";
                    secondNumberText.setText(choiceText);
                }
                explanation = expStr ;

            }else {
                int opType = (int) RandomUtils.random(2.0, 1.0);
                int addValue = (int) RandomUtils.random(3.0, 1.0);
                int subValue = (int) RandomUtils.random(3.0, 4.0);
                String expStr;
                if(opType == 1 ){
                    String choiceText = (correctValue-subValue) + " + " + (addValue) ;
                    int choiceValue = correctValue-subValue + addValue;
                    expStr = "("+num1+"-"+num2+")="+correctValue+" > "+choiceValue+"=(";
                    expStr+= choiceText + ")";
                    secondNumberText.setText(choiceText);
                }else {
                    // Written as addValue+num1 rather than num1+addValue, but the value matches
                    // the opType 2 form of the "<" branch.
                    String choiceText = (addValue+num1) + " - " + (subValue+num2) ;
                    int choiceValue = (addValue+num1) - (subValue+num2);
                    expStr = "("+num1+"-"+num2+")="+correctValue+" > "+choiceValue+"=(";
                    expStr+= choiceText + ")";

                    secondNumberText.setText(choiceText);
                }
                explanation = expStr ;

            }
        }
        // Each new question restarts timerLevel at 0, while timerStep keeps accumulating across
        // questions.
        timerLevel = 0   ;
        timerStep = timerStep + GameSettings.speedLevel;
        // score is 0 only on the first call, the one from onCreate. That call starts the tick
        // runnable at once and sets score to 1 without the points popup. Every later call adds
        // GameSettings.speedLevel and shows it.
        if (score == 0) {
            awaitingAnswer = true ;
            handler.postDelayed(new TimerTickRunnable(this,1  ) ,0);
            score = score  + 1  ;

        }else {
        // Every question after the first adds GameSettings.speedLevel points. For example,
        // speedLevel 3 turns a score of 1 into 4 and shows "+3 points".
        score = score  + GameSettings.speedLevel  ;
        pointLayout.setVisibility(View.VISIBLE);
            if(GameSettings.speedLevel == 1 ){
                pointText.setText(getResources().getString(R.string.add_one_point));
            }else{
                String pointValueStr =    "+" + GameSettings.speedLevel + " points" ;
                pointText.setText(pointValueStr);
            }
            Animation animX = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in  );
            pointText.startAnimation(animX);
            // ShowNextTask also goes on its own Handler, so the next answer's
            // removeCallbacksAndMessages on the field leaves it pending.
            new Handler(Looper.getMainLooper()).postDelayed(new ShowNextTask(this,3), 1000);
        }
        String formattedScore = "Points : "+score;
        scoreBoard.setText(formattedScore);
     }

     public final void checkAnswer(int choice ){
         // Drops the pending timer runnable and any other messages on the field handler before
         // judging. A fresh handler then replaces it for later posts.
         handler.removeCallbacksAndMessages(null);
         handler = new Handler(Looper.getMainLooper());
         awaitingAnswer = false ;
         boolean correctAns = false ;
         // Logs the expected choice as the tag and the given choice as the message, at error
         // level.
         Log.e ( correctChoice + "-->", choice+"" ) ;
         if(correctChoice == choice){
             correctAns = true ;
         }
         if(correctAns){
             // A correct answer goes straight into nextQuestion; since score is above 0 there, it
             // adds the points and shows the popup instead of restarting the timer.
             nextQuestion();
             if(GameSettings.soundOn){
                 okaySound.start();
             }
         }else {
             // A wrong answer shows the popup and posts FinishRunnable after one second; no new
             // question is built here.
             showFeedback("Wrong");
             if(GameSettings.soundOn){
             wrongSound.start();}
         }


     }
    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all three MediaPlayer instances created in onCreate through the base class
        // helper.
        release(okaySound, timeOverSound, wrongSound);
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onBackPressed() {
        // Clears pending callbacks on the field handler first, so the timer runnable is not left
        // posted after the back press is handled.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

}
