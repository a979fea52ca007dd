/*
 * A settings dialog for picking one of three speed levels. onCreate inflates the layout, attaches
 * one click handler to the three rows, and highlights the row that matches
 * GameSettings.speedLevel. A click stores the new level in that static field, rewrites the level
 * label on the owning SettingActivity, and dismisses the dialog. A level outside 1 to 3 leaves
 * both the highlight and the label unchanged.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daltato.math_game.GameSettings;
import com.daltato.math_game.R;
import com.daltato.math_game.SettingActivity;

/**
 * Dialog with three rows that set GameSettings.speedLevel to 1, 2 or 3. All three rows share
 * this click handler.
 */
public final class SpeedLevelDialog extends Dialog implements View.OnClickListener {
    public RelativeLayout skilledLayout;
    public TextView bigText;
    public RelativeLayout bigLayout;
    public TextView skilledText;
    /**
     * The owning settings screen; updateLevelText searches its views for the level label, not the
     * dialog's views.
     */
    public final Activity activity;
    public RelativeLayout averageLayout;
    public TextView averageText;

    public SpeedLevelDialog(SettingActivity context) {
        super(context);
        this.activity = context;
    }

    /**
     * Example: speedLevel 2 fails the first test, passes the second and shows the average string,
     * while 1 shows beginner and 3 shows skilled.
     */
    public final void updateLevelText() {
        // The activity's layout must contain level_text, or setText is called on null.
        TextView textView = (TextView) this.activity.findViewById(R.id.level_text);
        int i = GameSettings.speedLevel;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return;
                }
                textView.setText(R.string.skilled);
                return;
            } else {
                textView.setText(R.string.average);
                return;
            }
        }
        textView.setText(R.string.beginner);
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires it to be requested before
        // setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.speed_level_dialog);
        this.bigLayout = (RelativeLayout) findViewById(R.id.big_layout);
        this.averageLayout = (RelativeLayout) findViewById(R.id.ave_layout);
        this.skilledLayout = (RelativeLayout) findViewById(R.id.skilled_layout);
        // The three rows share this dialog as their listener, and onClick tells them apart by view
        // id.
        this.bigLayout.setOnClickListener(this);
        this.averageLayout.setOnClickListener(this);
        this.skilledLayout.setOnClickListener(this);
        this.bigText = (TextView) findViewById(R.id.big);
        this.averageText = (TextView) findViewById(R.id.ave);
        this.skilledText = (TextView) findViewById(R.id.skilled);
        int level = GameSettings.speedLevel;
        Context context = this.activity;
        // Only the row for the current level is coloured and made bold; typeface style 1 is
        // Typeface.BOLD.
        if (level == 1) {
            this.bigText.setTextColor(ContextCompat.getColor(context, R.color.color_one));
            this.bigText.setTypeface(null, 1);
        } else if (level == 2) {
            this.averageText.setTextColor(context.getResources().getColor(R.color.color_one));
            this.averageText.setTypeface(null, 1);
        } else if (level == 3) {
            this.skilledText.setTextColor(context.getResources().getColor(R.color.color_one));
            this.skilledText.setTypeface(null, 1);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Dismissing first still lets the rest of the handler run, and the later dismiss() repeats
        // it.
        dismiss();
        int id = v.getId();
        if (id == R.id.big_layout) {
            GameSettings.speedLevel = 1;
            updateLevelText();
        } else if (id != R.id.ave_layout) {
            if (id == R.id.skilled_layout) {
                GameSettings.speedLevel = 3;
                updateLevelText();
            }
        } else {
            GameSettings.speedLevel = 2;
            updateLevelText();
        }
        dismiss();
    }
}
