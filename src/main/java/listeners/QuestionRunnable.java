/*
 * Plays out a mental sum in three runs of the same object, 1200 ms apart. The first two runs show
 * "+ second" and then "- third" in numberOne. The third run hides the numbers, works out ques +
 * second - third and shows it with three other choices in a shuffled order. It then starts the
 * answer timer through ModeRunnable. The object reposts itself on a new main-looper Handler and
 * keeps its place in step, so one instance drives the whole sequence.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.listeners.ModeRunnable;

import com.daltato.math_game.MindCalActivity;

import java.util.ArrayList;
import java.util.Collections;

import util.ListUtils;

/**
 * Goes on with the mental sum one step every 1200 ms: "+ second", then "- third", then the four
 * choices for ques + second - third, and starts the timer.
 */
public final class QuestionRunnable implements Runnable {
    public final MindCalActivity activity;
    public final int second;
    public final int ques;
    public final int third;
    /**
     * Counts the runs so far; 0 and 1 show a term, and any later value shows the choices.
     */
    public int step = 0;

    public QuestionRunnable(MindCalActivity activity, int second, int ques, int third) {
        this.activity = activity;
        this.second = second;
        this.ques = ques;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MindCalActivity it = activity;
        // Advancing step here means the reposted run below takes the next branch.
        switch (step++) {
            case 0:
                it.numberOne.setText("+ " + second);
                break;
            case 1:
                it.numberOne.setText("- " + third);
                break;
            default:
                it.numLayout.setVisibility(View.GONE);
                it.answer = ques + second - third;
                // The answer and three distinct others from answer - limit to answer + limit.
                ArrayList<Integer> choices = new ArrayList<>();
                choices.add(it.answer);
                // The loop needs 2 * limit + 1 to be at least 4, or it cannot find three values
                // different from the answer and never ends.
                while (choices.size() < 4) {
                    // For example, with ques 5, second 3 and third 2 the answer is 6; a limit of 3
                    // gives random * 7 + 3, truncated to a value from 3 to 9.
                    int choice = (int) (Math.random() * (2 * it.limit + 1) + (it.answer - it.limit));
                    if (!choices.contains(choice)) {
                        choices.add(choice);
                    }
                }
                // Without the shuffle the answer would always land in answerOne.
                Collections.shuffle(choices);
                ListUtils.setItemText(choices, 0, it.answerOne);
                ListUtils.setItemText(choices, 1, it.answerTwo);
                ListUtils.setItemText(choices, 2, it.answerThree);
                ListUtils.setItemText(choices, 3, it.answerFour);
                it.answerLayout.setVisibility(View.VISIBLE);
                // ModeRunnable with action 3 starts the timer only after the choices are visible.
                it.handler.postDelayed(new ModeRunnable(it, 3), 0L);
                return;
        }
        // Only the first two steps reach this line, so the runs stop once the choices are shown.
        new Handler(Looper.getMainLooper()).postDelayed(this, 1200L);
    }
}
