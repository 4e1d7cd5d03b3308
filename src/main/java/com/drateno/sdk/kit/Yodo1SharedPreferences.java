/*
 * Writes one string into the private "drateno_sdk" preferences file; apply() updates memory at
 * once and writes to disk in the background.
 */
package com.drateno.sdk.kit;

import android.content.Context;

/**
 * The SDK's own SharedPreferences file.
 */
public class Yodo1SharedPreferences {

    public static final String NAME = "drateno_sdk";

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
