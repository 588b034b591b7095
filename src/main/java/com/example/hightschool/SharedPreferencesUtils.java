/*
 * Reads and writes string and int values by key in one private SharedPreferences file. init has to
 * run before any get or put, because until then preferences is null and every call fails with
 * NullPointerException.
 */
package com.example.hightschool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps simple values in one SharedPreferences file, opened once by MyApp.
 */
public class SharedPreferencesUtils {
    private static SharedPreferences preferences;

    public static void init(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getstring(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putstring(String key, String value) {
        // apply() updates the in-memory values at once, so a following get sees the new value. The
        // write to disk happens in the background.
        preferences.edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
