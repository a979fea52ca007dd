/*
 * Looks up the drawable for a resource id by passing the context and id to e on the object
 * returned by d1_2.c().
 */
package support.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.d1_2;

@SuppressLint("RestrictedAPI")
public final class ResourceDrawables {

    public static Drawable getDrawable(Context context, int id) {
        return d1_2.c().e(context, id);
    }

}
