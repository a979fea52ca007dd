/*
 * Holds an ad listener, ad size and ad unit id in plain settable fields, and sizes and places one
 * child view. Measurement uses the child at index 0 when it exists and is not GONE. Otherwise it
 * uses the stored ad size converted to pixels for the current context. Layout then centers that
 * same child, so the stored ad size matters only while no such child is shown.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.v30;

import app.adtypes.AdDimensions;
import app.adtypes.AdEventListener;

public final class AdContainer extends ViewGroup {

    private AdEventListener adListener;
    private AdDimensions adSize;
    private String adUnitId;

    public AdContainer(Context context) {
        super(context);
    }

    public AdEventListener getAdListener() {
        return adListener;
    }

    public AdDimensions getAdSize() {
        return adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    // Centers the first visible child inside this container.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only index 0 is measured and placed; any further children get no size or position from
        // this class.
        View childAt = getChildAt(0);
        // A gone or absent child is not placed at all.
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            return;
        }
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // This is half the spare space on each axis: a 320-pixel-wide container with a 300-pixel
        // child gives childLeft 10. Integer division drops an odd pixel, and an oversized child
        // gets a negative offset.
        int childLeft = ((right - left) - measuredWidth) / 2;
        int childTop = ((bottom - top) - measuredHeight) / 2;
        childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int width;
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            AdDimensions adSize;
            try {
                // A NullPointerException here is passed to v30.e and the size falls back to 0 by
                // 0, the same as when no ad size is set.
                adSize = getAdSize();
            } catch (NullPointerException e) {
                v30.e("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                height = 0;
                width = 0;
            }
        } else {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // The content size is raised to the suggested minimum and then resolved against the spec:
        // 320 under AT_MOST 300 gives 300, and under EXACTLY 400 gives 400.
        setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdDimensions adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
