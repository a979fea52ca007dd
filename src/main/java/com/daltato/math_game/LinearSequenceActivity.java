/*
 * Runs a "what comes next" quiz: four terms of a number sequence are shown and the player picks
 * the fifth from four shuffled options. nextQuestion picks one of three kinds of sequence (rising
 * by a fixed step, falling by a fixed step, or squares of consecutive integers) and sets
 * correctAnswer to the fifth term. It then draws three distinct wrong options near that value and
 * calls awardPoints, which updates the score and, on the first question only, starts the timer
 * runnable on the shared handler. checkAnswer parses the picked option text, compares it with
 * correctAnswer, and either moves on or shows a "Wrong" popup. The lifecycle methods track
 * resumed, release the sound players and cancel pending callbacks on back.
 */
package com.daltato.math_game;

import android.annotation.SuppressLint;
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

import listeners.EndOrTickRunnable;
import listeners.RevealAnswerRunnable;

import app.listeners.HomeClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.ModeClickListener;
import app.listeners.ModeRunnable;
import app.listeners.OperationMenuListener;
import app.listeners.OperationModeListener;
import util.ListUtils;
import util.RandomUtils;
import base.BaseGameActivity;

import java.util.ArrayList;
import java.util.Collections;

public class LinearSequenceActivity extends BaseGameActivity {


    public MediaPlayer okaySound;
    public MediaPlayer timeOverSound;
    public MediaPlayer wrongSound;
    /**
     * Pattern text for the current sequence, rebuilt by every nextQuestion call.
     */
    public String explanation = "";
    public Handler handler;

    public RelativeLayout oneLayout,twoLayout,threeLayout,fourLayout , pointLayout;
    public TextView pointText , scoreBoard , numberOneText , numberTwoText , numberThreeText , numberFourText , answerOneText ,
    answerTwoText , answerThreeText , answerFourText;
    public ImageView animView;
    public Button okayButton ;
    public  int timerLevel = 0  ;
    public  int timerStep = 0  ;
    /**
     * Half-width of the band that wrong options are drawn from: 15 below to 15 above
     * correctAnswer, 31 candidates in all.
     */
    public  final int range = 15 ;
    public int  score = 0;
    /**
     * Fifth term of the current sequence; checkAnswer compares parsed option text against it.
     */
    public int  correctAnswer = 0 ;

    public boolean awaitingAnswer = true;
    public  boolean resumed =  true;


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linear_sequence);
        // Main-thread handler that carries the timer runnable; checkAnswer empties it and replaces
        // it.
        handler = new Handler(Looper.getMainLooper());
        oneLayout = findViewById(R.id.oneLayout);
        twoLayout = findViewById(R.id.twoLayout);
        threeLayout = findViewById(R.id.threeLayout);
        fourLayout = findViewById(R.id.fourLayout);
        pointLayout = findViewById(R.id.point_layout);
        pointText = findViewById(R.id.point_text);
        scoreBoard = findViewById(R.id.score_board);
        okayButton = findViewById(R.id.okay_button);
        okayButton.setOnClickListener(new OperationModeListener(3,this));
        okaySound = MediaPlayer.create(this,R.raw.okay);
        timeOverSound = MediaPlayer.create(this,R.raw.time_over);
        wrongSound = MediaPlayer.create(this,R.raw.wrong);
        numberOneText = findViewById(R.id.numberOne);
        numberTwoText = findViewById(R.id.numberTwo);
        numberThreeText = findViewById(R.id.numberThree);
        numberFourText = findViewById(R.id.numberFour);
        answerOneText = findViewById(R.id.answerOne);
        answerTwoText = findViewById(R.id.answerTwo);
        answerThreeText = findViewById(R.id.answerThree);
        answerFourText = findViewById(R.id.answerFour);

        animView = findViewById(R.id.anim);
        // Runs with score still 0, so awardPoints takes its first-call path and posts the timer
        // runnable before any option can be tapped.
        nextQuestion();

        oneLayout.setOnClickListener(new OperationMenuListener(this,3));
        twoLayout.setOnClickListener(new MainMenuClickListener(this,3));
        threeLayout.setOnClickListener(new ModeClickListener(this,3));
        fourLayout.setOnClickListener(new HomeClickListener(this,2));


    }

    public final void showFeedback(String message ){
        pointLayout.setBackgroundResource(R.color.color_three_grd);
        pointLayout.setVisibility(View.VISIBLE);
        pointText.setText(message);
        Animation animX = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in  );
        pointText.startAnimation(animX);
        // Posted on a new Handler, not the field, so removeCallbacksAndMessages on the field does
        // not cancel it.
        new Handler(Looper.getMainLooper()).postDelayed(new RevealAnswerRunnable(2,this), 1000);
    }


    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public final void nextQuestion() {
        // n == 1 builds a rising sequence, n == 2 a falling one, and any other value the squares
        // sequence in the default branch.
        int n = ( int) RandomUtils.random(3.0, 1.0);
        int result  ;
        int firstNum   ;
        int subtractionValue;
        switch (n) {
            case 1:
                // Rising case: each term adds subtractionValue. For example, firstNum 5 and step 3
                // show 5, 8, 11, 14 with correctAnswer 17.
                firstNum = (int) RandomUtils.random(13.0, 3.0);
                subtractionValue = (int) RandomUtils.random(9.0, 2.0);
                explanation = "n, (n+"+(subtractionValue)+"), (n+"+(2*subtractionValue)+"),(n+"+(3*subtractionValue)+"), ....";
                int secondNum = firstNum + subtractionValue;
                int thirdNum = secondNum + subtractionValue;
                int fourthNum = thirdNum + subtractionValue;
                int answerNumber = fourthNum + subtractionValue ;
                correctAnswer = answerNumber ;
                numberOneText.setText(String.valueOf(firstNum));
                numberTwoText.setText(String.valueOf(secondNum));
                numberThreeText.setText(String.valueOf(thirdNum));
                numberFourText.setText(String.valueOf(fourthNum));
                int randomAnswer1  ;
                int randomAnswer2  ;
                int randomAnswer3  ;
                do{
                   // Adds Math.random() times 31 to correctAnswer - 15 and truncates. With
                   // correctAnswer 30 this is 15 + [0,31), giving an int from 15 to 45. For small
                   // answers the band reaches below zero, so options can be negative.
                   randomAnswer1 = (int) ((correctAnswer-range) + (Math.random()) * (correctAnswer + range -   (correctAnswer-range) + 1));
                }while (correctAnswer==randomAnswer1);
                do{
                    randomAnswer2 = (int) ((correctAnswer-range) + (Math.random()) * (correctAnswer + range -   (correctAnswer-range) + 1));
                }while (correctAnswer==randomAnswer2   || randomAnswer1==randomAnswer2);
                do{
                    randomAnswer3 = (int) ((correctAnswer-range) + (Math.random()) * (correctAnswer + range -   (correctAnswer-range) + 1));
                }while (correctAnswer==randomAnswer3  || randomAnswer1==randomAnswer3 || randomAnswer2==randomAnswer3);

                ArrayList<Integer>  optionValues = new ArrayList<>();
                optionValues.add(correctAnswer);
                optionValues.add(randomAnswer1);
                optionValues.add(randomAnswer2);
                optionValues.add(randomAnswer3);
                // Shuffling puts the correct value at a random slot among the four answer views.
                Collections.shuffle(optionValues);
                ListUtils.setItemText(optionValues,0,answerOneText);
                ListUtils.setItemText(optionValues,1,answerTwoText);
                ListUtils.setItemText(optionValues,2,answerThreeText);
                // The fourth option is written straight to its view instead of through ListUtils.
                answerFourText.setText(String.valueOf(optionValues.get(3)));
                // Runs after the options are on screen; on the first question it starts the timer
                // runnable, and later it adds points.
                awardPoints();

                break;

            case 2:
                // Falling case: each term subtracts subtractionValue. For example, firstNum 50 and
                // step 4 show 50, 46, 42, 38 with correctAnswer 34.
                firstNum = (int) RandomUtils.random(45.0, 55.0);
                subtractionValue = (int) RandomUtils.random(9.0, 2.0);
                explanation = "n, (n-"+(subtractionValue)+"), (n-"+(2*subtractionValue)+"), (n-"+(3*subtractionValue)+"),....";
                // These locals were declared in case 1; the switch shares one scope, so this case
                // only assigns them.
                secondNum = firstNum - subtractionValue ;
                thirdNum = secondNum - subtractionValue ;
                fourthNum =  thirdNum - subtractionValue ;
                answerNumber = fourthNum - subtractionValue;
                correctAnswer = answerNumber ;
                numberOneText.setText(String.valueOf(firstNum));
                numberTwoText.setText(String.valueOf(secondNum));
                numberThreeText.setText(String.valueOf(thirdNum));
                numberFourText.setText(String.valueOf(fourthNum));
                do{
                    randomAnswer1 = (int) ((correctAnswer-range) + (Math.random()) * (correctAnswer + range -   (correctAnswer-range) + 1));
                }while (correctAnswer==randomAnswer1);
                do{
                    randomAnswer2 = (int) ((correctAnswer-range) + (Math.random()) * (correctAnswer + range -   (correctAnswer-range) + 1));
                }while (correctAnswer==randomAnswer2   || randomAnswer1==randomAnswer2);
                do{
                    randomAnswer3 = (int) ((correctAnswer-range) + (Math.random()) * (correctAnswer + range -   (correctAnswer-range) + 1));
                }while (correctAnswer==randomAnswer3  || randomAnswer1==randomAnswer3 || randomAnswer2==randomAnswer3);

                optionValues = new ArrayList<>();
                optionValues.add(correctAnswer);
                optionValues.add(randomAnswer1);
                optionValues.add(randomAnswer2);
                optionValues.add(randomAnswer3);
                Collections.shuffle(optionValues);
                ListUtils.setItemText(optionValues,0,answerOneText);
                ListUtils.setItemText(optionValues,1,answerTwoText);
                ListUtils.setItemText(optionValues,2,answerThreeText);
                answerFourText.setText(String.valueOf(optionValues.get(3)));
                awardPoints();

                break;
            default:

                // Squares case: the displayed terms are the squares of firstNum through
                // firstNum+3, and the answer is (firstNum+4) squared. For example, firstNum 3
                // shows 9, 16, 25, 36 with correctAnswer 49.
                firstNum = (int) RandomUtils.random(11.0, 1.0);
                explanation = "n\u00B2, (n+1)\u00B2, (n+2)\u00B2, (n+3)\u00B2 ...";
                secondNum = firstNum + 1 ;
                thirdNum = firstNum + 2 ;
                fourthNum = firstNum + 3 ;
                answerNumber = (firstNum+4) * (firstNum+4)  ;
                correctAnswer  = answerNumber ;
                numberOneText.setText(String.valueOf(firstNum*firstNum));
                numberTwoText.setText(String.valueOf(secondNum*secondNum));
                numberThreeText.setText(String.valueOf(thirdNum*thirdNum));
                numberFourText.setText(String.valueOf(fourthNum*fourthNum));

                do{
                    randomAnswer1 = (int) ((correctAnswer-range) + (Math.random()) * (correctAnswer + range -   (correctAnswer-range) + 1));
                }while (correctAnswer==randomAnswer1);
                do{
                    randomAnswer2 = (int) ((correctAnswer-range) + (Math.random()) * (correctAnswer + range -   (correctAnswer-range) + 1));
                }while (correctAnswer==randomAnswer2   || randomAnswer1==randomAnswer2);
                do{
                    randomAnswer3 = (int) ((correctAnswer-range) + (Math.random()) * (correctAnswer + range -   (correctAnswer-range) + 1));
                }while (correctAnswer==randomAnswer3  || randomAnswer1==randomAnswer3 || randomAnswer2==randomAnswer3);


                optionValues = new ArrayList<>();
                optionValues.add(correctAnswer);
                optionValues.add(randomAnswer1);
                optionValues.add(randomAnswer2);
                optionValues.add(randomAnswer3);
                Collections.shuffle(optionValues);
                ListUtils.setItemText(optionValues,0,answerOneText);
                ListUtils.setItemText(optionValues,1,answerTwoText);
                ListUtils.setItemText(optionValues,2,answerThreeText);
                answerFourText.setText(String.valueOf(optionValues.get(3)));
                awardPoints();
        }

     }

     public final void checkAnswer(String answer){
         // Clears the pending timer runnable and any other messages on the field handler before
         // judging. A fresh handler takes its place.
         handler.removeCallbacksAndMessages(null);
         handler = new Handler(Looper.getMainLooper());
         awaitingAnswer = false ;
         boolean correctAns = false ;
        // The text must parse as an int; Integer.parseInt throws NumberFormatException otherwise.
        int ans = Integer.parseInt(answer) ;
         if(correctAnswer == ans){
             correctAns = true ;
         }
         if(correctAns){
             // A correct answer builds the next sequence right away; its awardPoints call adds
             // points because score is already above 0.
             nextQuestion();
             if(GameSettings.soundOn){
                 okaySound.start();
             }
         }else {
             // A wrong answer only shows the popup, which posts RevealAnswerRunnable after one
             // second; correctAnswer is left unchanged here.
             showFeedback("Wrong");
             if(GameSettings.soundOn){
             wrongSound.start();}
         }


     }

    @SuppressLint("SetTextI18n")
    public final void awardPoints() {
        timerLevel = 0   ;
        // timerStep grows on every call, including the first, while score takes the separate
        // first-call path below.
        timerStep = timerStep + GameSettings.speedLevel;
        // score is 0 only on the first call from onCreate. That call starts EndOrTickRunnable
        // immediately and sets score to 1 without a popup.
        if (score == 0) {
            awaitingAnswer = true ;
            handler.postDelayed( new EndOrTickRunnable(3,this  ) ,0);
            score = score  + 1  ;
         }else {
        // Later questions add GameSettings.speedLevel points. For example, speedLevel 2 takes a
        // score of 1 to 3 and shows "+2 points"; level 1 uses the add_one_point string instead.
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
            // ModeRunnable is posted on its own Handler after one second, so the next checkAnswer
            // does not remove it.
            new Handler(Looper.getMainLooper()).postDelayed( new ModeRunnable(this,2), 1000);
        }
        // Refreshed on both paths, so the board shows "Points : 1" right after the first question.
        String formattedScore = "Points : "+score;
        scoreBoard.setText(formattedScore);

    }
    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the three MediaPlayer instances created in onCreate through the base class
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
        // Drops pending callbacks on the field handler, so the timer runnable is not left posted
        // once the back press is handled.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

}
