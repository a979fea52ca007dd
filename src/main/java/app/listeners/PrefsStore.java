/*
 * A lazily created shared wrapper around the app's "mind_cal" SharedPreferences that stores
 * strings. A key that is absent reads back as "".
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public static PrefsStore instance;
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("mind_cal", 0);
    }

    public static PrefsStore getInstance(Context context) {
        // This is not synchronized, and once the instance exists, later calls ignore their context
        // argument.
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public final String getString(String key) {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences != null ? sharedPreferences.getString(key, "") : "";
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(key, value);
        // commit() writes synchronously on the calling thread, unlike apply().
        edit.commit();
    }
}
