package ui.swipe;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissViewCallback implements AccessibilityViewCommand {

    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissViewCallback(SwipeDismissBehavior behavior)
    {
        swipeBehavior = behavior;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        if (swipeBehavior.s(view)) {
            int j = (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) ? 1 : 0;
            int i = swipeBehavior.d;
            // j ends as 1 when d is 0 and the lookup gave 1, or when d is 1 and it gave anything
            // else. The view then moves one width left; otherwise it moves one width right.
            j = ((i == 0 && j != 0) || (i == 1 && j == 0)) ? 1 : 0;
            view.offsetLeftAndRight(j != 0 ? -view.getWidth() : view.getWidth());
            // Moved out by its full width, made fully transparent and reported to the behavior's
            // listener. Returns true to report that the action was handled.
            view.setAlpha(0.0F);
            if (swipeBehavior.listener != null) {
                swipeBehavior.listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }
}
