/*
 * A single click handler shared by several unrelated screens: the int action picks a switch
 * branch, and the target, stored as a plain Object, is cast to the activity type that branch
 * expects. A mismatched action and target pair fails with ClassCastException when the view is
 * clicked, not when the listener is built.
 */
package app.listeners;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.daltato.math_game.AdvanceSequenceActivity;
import com.daltato.math_game.MindCalActivity;
import com.daltato.math_game.PlusActivity;
import com.daltato.math_game.ScoreActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 are named cases, and any other value falls to the
     * default branch.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AdvanceSequenceActivity it = (AdvanceSequenceActivity) target;
                // The overlay is hidden before leaving, and the score travels to ScoreActivity as
                // a String extra keyed "points", the same key the other listeners use.
                it.pointLayout.setVisibility(View.GONE);
                Intent intent = new Intent(it, ScoreActivity.class);
                intent.putExtra("points", String.valueOf(it.points));
                it.startActivity(intent);
                it.finish();
                return;
            case 1:
                MindCalActivity it2 = (MindCalActivity) target;
                // Taps while canAnswer is false are dropped without reading the answer view.
                if (it2.canAnswer) {
                    String s = it2.answerTwo.getText().toString();
                    it2.checkAnswer(s);
                    return;
                }
                return;
            case 2:
                PlusActivity it3 = (PlusActivity) target;
                if (it3.canAnswer) {
                    String s2 = it3.answerThree.getText().toString();
                    it3.checkAnswer(s2);
                    return;
                }
                return;
            default:
                e5.f_2 it4 = (e5.f_2) target;
                EditText editText = it4.i;
                // With a null field nothing happens; otherwise q() runs whether or not getText()
                // returned text to clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    it4.q();
                    return;
                }
                return;
        }
    }
}
