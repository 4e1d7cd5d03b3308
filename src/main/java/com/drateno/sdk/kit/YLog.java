package com.drateno.sdk.kit;

import android.util.Log;

/**
 * Writes the SDK's log lines under one tag.
 */
public class YLog {

    private static final String TAG = "Drateno";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
