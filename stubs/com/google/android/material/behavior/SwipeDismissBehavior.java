package com.google.android.material.behavior;

import android.view.View;

/** Stand-in for the material library's swipe-to-dismiss behavior: its direction, its swipe check and its dismiss listener. */
public class SwipeDismissBehavior {
    /** Swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int d = 2;

    /** Whether the view may be swiped away; every view may unless a subclass says otherwise. */
    public boolean s(View view) {
        return true;
    }

    /** Told of each view this behavior dismisses; none unless set. */
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
