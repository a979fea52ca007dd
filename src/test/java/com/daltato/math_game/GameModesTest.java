/*
 * Robolectric tests that open each game mode from HomeActivity and play it by clicking the same
 * views a player would. They check points, feedback text, timeouts, the hand-off to the score
 * screen, and that sounds are released. play runs the same script for every mode: one right
 * answer, one wrong answer, then a second game left alone until it times out. Each mode supplies
 * an Answerer that finds the right choice either from the game's answer field or by working the
 * sum out from the screen, and rightAnswers repeats right answers to reach rarer kinds of
 * question.
 */
package com.daltato.math_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;


import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.ToIntFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each mode, opened from the home screen, plays a round through its own answer boxes. */
public class GameModesTest extends AppTest {

    /**
     * With right true the answer must score; with right false it must be a wrong choice.
     */
    interface Answerer<T> {
        void answer(T game, boolean right);
    }

    /**
     * The four choice boxes, searched in this order.
     */
    static final int[] BOXES = {R.id.answerOne, R.id.answerTwo, R.id.answerThree, R.id.answerFour};

    /** Clicks the box showing the answer, or one that does not. */
    static <T extends Activity> Answerer<T> boxes(ToIntFunction<T> answerOf) {
        // Clicks the first box whose number equals the answer, or differs from it when a wrong
        // answer is wanted; the click goes to the box's parent view.
        return (game, right) -> {
            for (int id : BOXES) {
                TextView box = game.findViewById(id);
                if ((Integer.parseInt(box.getText().toString()) == answerOf.applyAsInt(game)) == right) {
                    ((View) box.getParent()).performClick();
                    return;
                }
            }
            // Only reached when no box fits, for example when a wrong answer is wanted and every
            // box shows the right one.
            fail("no box to click");
        };
    }

    /**
     * A right answer scores and brings the next question, a wrong one ends the game on the score
     * screen (the sequence modes reveal the answer first, and OK ends them), and a game left alone
     * times out.
     */
    static <T extends Activity> T play(int button, String key, Class<T> screen, Answerer<T> answerer, boolean reveals, Consumer<T> begin) {
        HomeActivity home = launch(HomeActivity.class, null);
        home.findViewById(button).performClick();
        // The home button sets the stats key before the game screen starts.
        assertEquals(key, GameSettings.statsKey);
        T game = next(home, screen);
        Intent intent = game.getIntent();
        // begin runs any setup a mode needs before play, such as mental calculation's start button
        // and its staged display.
        begin.accept(game);
        // Every game starts at 1 point, so one right answer gives 2, the score a wrong answer then
        // ends on.
        assertEquals("Points : 1", text(game, R.id.score_board));

        answerer.answer(game, true);
        assertEquals("Points : 2", text(game, R.id.score_board));
        assertEquals("+1 point", text(game, R.id.point_text));
        // Long enough for the mental calculation's next sum as well.
        idle(3400);
        assertEquals(View.GONE, game.findViewById(R.id.point_layout).getVisibility());

        // The wrong answer shows "Wrong" at once, and the idle below lets the game finish.
        answerer.answer(game, false);
        assertEquals("Wrong", text(game, R.id.point_text));
        idle(1000);
        endRound(game, reveals);
        assertEndedWith(game, "2");

        // A second game from the same intent is left alone; 120000 ms lets the timer level reach
        // 10000, and the game ends with its starting 1 point.
        T timed = launch(screen, intent);
        begin.accept(timed);
        idle(120_000);
        assertEquals("Timeout", text(timed, R.id.point_text));
        idle(1000);
        endRound(timed, reveals);
        assertEndedWith(timed, "1");
        return game;
    }

    static <T extends Activity> T play(int button, String key, Class<T> screen, Answerer<T> answerer) {
        return play(button, key, screen, answerer, false, game -> { });
    }

    /** Answers right n times in one game, each answer scoring a point. */
    static <T extends Activity> void rightAnswers(T game, Answerer<T> answerer, int n) {
        // The count starts at 2 because the game already has 1 point; for n = 3 the scores checked
        // are 2, 3 and 4.
        for (int points = 2; points <= n + 1; points++) {
            answerer.answer(game, true);
            assertEquals("Points : " + points, text(game, R.id.score_board));
            idle(1000);
        }
    }

    /** "a sign b" worked out with the sign as the screen shows it. */
    static int calc(int a, String sign, int b) {
        // The minus sign is accepted both as the Unicode "−" and as ASCII "-"; any other sign
        // divides with Java integer division, so -7 ÷ 2 gives -3.
        switch (sign) {
            case "+": return a + b;
            case "−": case "-": return a - b;
            case "×": return a * b;
            default: return a / b;
        }
    }

    static int number(Activity game, int id) {
        return Integer.parseInt(text(game, id));
    }

    private static void endRound(Activity game, boolean reveals) {
        if (reveals) {
            assertTrue(text(game, R.id.answer_text).startsWith("The answer is "));
            assertEquals(View.GONE, game.findViewById(R.id.point_text).getVisibility());
            game.findViewById(R.id.okay_button).performClick();
        }
    }

    @Test
    public void arithmeticModesWithSound() {
        // Each sound reports a 100 ms length, so it plays to completion during the idles.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        int[] buttons = {R.id.add, R.id.minus, R.id.multiply, R.id.divide};
        String[] keys = {"add", "minus", "multiply", "divide"};
        String[] signs = {"+", "−", "×", "÷"};
        // The four arithmetic buttons all open PlusActivity; only the sign shown differs.
        for (int i = 0; i < 4; i++) {
            GameSettings.soundOn = true;
            PlusActivity game = play(buttons[i], keys[i], PlusActivity.class, boxes(g -> g.answer));
            assertEquals(signs[i], text(game, R.id.cal_type));
            // Both sounds played to their end.
            assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, Shadows.shadowOf(game.okaySound).getState());
            assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, Shadows.shadowOf(game.wrongSound).getState());
        }
    }

    @Test
    public void allOperations() {
        play(R.id.all, "all", AllOperationActivity.class, boxes(g -> g.currentAnswer));
    }

    @Test
    public void advancedCalculation() {
        // The sum is worked strictly left to right, as (first op second) op third; for example 2 +
        // 3 × 4 gives 20 here.
        Answerer<AdvanceCalActivity> fromScreen = boxes(g -> calc(calc(number(g, R.id.numberOne), text(g, R.id.operation_bg),
                number(g, R.id.numberTwo)), text(g, R.id.second_operation_bg), number(g, R.id.numberThree)));
        // Each question shows four different choices, one of them the answer.
        Answerer<AdvanceCalActivity> answerer = (game, right) -> {
            Set<String> choices = new HashSet<>();
            for (int id : BOXES) {
                choices.add(text(game, id));
            }
            // A set of the four texts has size 4 only if no two boxes match.
            assertEquals(4, choices.size());
            fromScreen.answer(game, right);
        };
        AdvanceCalActivity game = play(R.id.advance_cal, "advance_cal", AdvanceCalActivity.class, answerer);
        // About one question in 27 is a division whose answer is -4 or less; 300 meet it.
        rightAnswers(launch(AdvanceCalActivity.class, game.getIntent()), answerer, 300);
    }

    @Test
    public void linearSequence() {
        // The sequence modes reveal the answer after a wrong answer or a timeout, and the game
        // ends only when OK is clicked.
        play(R.id.lin_sequence, "lin_sequence", LinearSequenceActivity.class, boxes(g -> g.correctAnswer), true, g -> { });
    }

    @Test
    public void advancedSequence() {
        play(R.id.advance_seq, "advance_seq", AdvanceSequenceActivity.class, boxes(g -> g.correctAnswer), true, g -> { });
    }

    @Test
    public void puzzle() {
        play(R.id.puzzle, "puzzle", PuzzleActivity.class, boxes(g -> g.answer));
    }

    @Test
    public void findTheAlternate() {
        AlternateActivity game = play(R.id.find_alter, "find_alter", AlternateActivity.class, boxes(g -> g.answer));
        int first = Integer.parseInt(text(game, R.id.numberOne));
        int result = Integer.parseInt(text(game, R.id.numberTwo));
        String sign = text(game, R.id.cal_type);
        // The answer fills the gap, so first sign answer must equal the shown result.
        assertEquals(calc(first, sign, game.answer), result);
    }

    @Test
    public void rightOrWrong() {
        play(R.id.right_wrong, "right_wrong", RightWrongActivity.class, (game, right) -> {
            boolean shownIsRight = Integer.parseInt(text(game, R.id.answer_text)) == game.answer;
            // twoLayout is clicked when the shown result and the wanted outcome agree, so the test
            // treats it as the "it is right" choice.
            game.findViewById(shownIsRight == right ? R.id.twoLayout : R.id.oneLayout).performClick();
        });
    }

    /** The value of a side shown as "a + b" or "a - b". */
    static int side(Activity game, int id) {
        // The side must read as three space-separated terms, such as "7 - 2".
        String[] terms = text(game, id).split(" ");
        return calc(Integer.parseInt(terms[0]), terms[1], Integer.parseInt(terms[2]));
    }

    @Test
    public void inequalities() {
        Answerer<InequalitiesActivity> answerer = (game, right) -> {
            boolean less = side(game, R.id.numberOne) < side(game, R.id.numberTwo);
            // less_than scores only when the left side really is smaller.
            game.findViewById(less == right ? R.id.less_than : R.id.gt_than).performClick();
        };
        InequalitiesActivity game = play(R.id.inequalities, "inequalities", InequalitiesActivity.class, answerer);
        // One question in eight is "a - b < c - d"; 80 meet it.
        rightAnswers(launch(InequalitiesActivity.class, game.getIntent()), answerer, 80);
    }

    @Test
    public void mentalCalculation() {
        MindCalActivity game = play(R.id.mind_cal, "mind_cal", MindCalActivity.class, boxes(g -> g.answer), false, g -> {
            // Starts the sum, then checks each 1200 ms stage that QuestionRunnable shows: "+
            // second", "- third", and then the four choices.
            g.button.performClick();
            assertEquals(View.GONE, g.answerLayout.getVisibility());
            idle(1200);
            assertTrue(text(g, R.id.numberOne).startsWith("+ "));
            idle(1200);
            assertTrue(text(g, R.id.numberOne).startsWith("- "));
            idle(1200);
            assertEquals(View.VISIBLE, g.answerLayout.getVisibility());
        });
        // Once the choices are shown, the number layout stays hidden.
        assertEquals(View.GONE, game.numLayout.getVisibility());
    }

    @Test
    public void everyGameFreesItsSoundsWhenClosed() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        int[] buttons = {R.id.add, R.id.all, R.id.advance_cal, R.id.lin_sequence, R.id.advance_seq, R.id.puzzle,
                R.id.find_alter, R.id.right_wrong, R.id.inequalities, R.id.mind_cal};
        for (int button : buttons) {
            GameSettings.soundOn = true;
            HomeActivity home = launch(HomeActivity.class, null);
            home.findViewById(button).performClick();
            Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
            // The class is taken from the started intent, so the same loop covers every mode.
            ActivityController<?> game = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
            // Drives the game through its whole lifecycle, up to destroy.
            game.pause().stop().destroy();
            int released = 0;
            // getFields lists only public fields; each MediaPlayer field must end in the END
            // state, and each game must have exactly three.
            for (Field field : game.get().getClass().getFields()) {
                if (field.getType() == MediaPlayer.class) {
                    assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf((MediaPlayer) field.get(game.get())).getState());
                    released++;
                }
            }
            assertEquals(3, released);
        }
    }
}
