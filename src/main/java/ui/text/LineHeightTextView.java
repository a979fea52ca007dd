package ui.text;

import app.ui.MaterialUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.l0_2;

import com.daltato.math_game.R;

/**
 * A widget that behaves like {@link l0_2} but also applies an app theme's {@code
 * textAppearanceLineHeight*} attributes to set the {@code lineHeight} attribute.
 *
 * <p>If a {@code textAppearanceLineHeightEnabled} attribute with value {@code false} is found in
 * the current theme, the {@code lineHeight} attribute will not be set.
 */
public final class LineHeightTextView extends l0_2 {

    public LineHeightTextView(Context context, AttributeSet attrs) {
        super(
                g5.a.a(context, attrs, android.R.attr.textViewStyle, 0),
                attrs,
                android.R.attr.textViewStyle);

        Context context2 = getContext();
        boolean fontSpacingCentering =
                w4.b_2.b(
                        context2, R.attr.textAppearanceLineHeightEnabled, true);
        if (fontSpacingCentering) {
            Resources.Theme theme = context2.getTheme();
            TypedArray a =
                    theme.obtainStyledAttributes(
                            attrs,
                            MaterialUtils.MaterialTextView,
                            android.R.attr.textViewStyle,
                            0);
            // Line height taken from the view's own style, if set there.
            int lineHeight = resolveDimension(context2, a, 1, 2);
            a.recycle();
            // -1 is the "not found" value from resolveDimension. A line height set in the view's
            // own style wins over the text appearance.
            boolean useTextAppearance = (lineHeight == -1);
            if (useTextAppearance) {
                // No line height in the view's style: apply the one of its text appearance.
                a = theme.obtainStyledAttributes(attrs, MaterialUtils.MaterialTextView, android.R.attr.textViewStyle, 0);
                int textAppearance = a.getResourceId(0, -1);
                a.recycle();
                if (textAppearance != -1) {
                    applyLineHeight(textAppearance, theme);
                }
            }
        }
    }

    /**
     * Resolves the first of the given {@code TypedArray} indices that exists in
     * `typedArray` to a dimension in pixels.
     *
     * <p>If the attribute exists and resolves to a {@link TypedValue#TYPE_ATTRIBUTE} value, then
     * the theme is used to resolve the attribute to a dimension in pixels.
     *
     * <p>Returns -1 if no attributes exist.
     */
    public static int resolveDimension(Context context, TypedArray typedArray, int... indices) {
        // Indices are tried in order and the first non-negative size wins. With no indices, or
        // none set, the result is -1.
        int dimension = -1;
        int i = 0;
        while (i < indices.length && dimension < 0) {
            int index = indices[i];
            TypedValue tv = new TypedValue();
            // A TYPE_ATTRIBUTE value's data names a theme attribute, so it is resolved against the
            // theme.
            if (typedArray.getValue(index, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {tv.data});
                dimension = a.getDimensionPixelSize(0, -1);
                a.recycle();
            } else {
                // A result of 0 counts as found and ends the search; only -1 lets the next index
                // be tried.
                dimension = typedArray.getDimensionPixelSize(index, -1);
            }
            i++;
        }
        return dimension;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        // Runs first, so the line height applied below overrides whatever the appearance itself
        // set.
        super.setTextAppearance(context, resId);

        boolean fontSpacingCentering =
                w4.b_2.b(context, R.attr.textAppearanceLineHeightEnabled, true);
        if (fontSpacingCentering) {
            applyLineHeight(resId, context.getTheme());
        }
    }

    public void applyLineHeight(int resId, Resources.Theme theme) {
        TypedArray a = theme.obtainStyledAttributes(resId, MaterialUtils.MaterialTextAppearance);
        int finalLineHeight = resolveDimension(getContext(), a, 1, 2);
        a.recycle();
        // A negative value means neither index is set, and the current line height is left
        // unchanged.
        if (finalLineHeight >= 0) {
            setLineHeight(finalLineHeight);
        }
    }
}
