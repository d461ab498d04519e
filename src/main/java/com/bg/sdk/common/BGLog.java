/*
 * Writes error-level messages to the Android log under one fixed tag, and drops a null message.
 */
package com.bg.sdk.common;

import android.util.Log;

public class BGLog {
    private static final String TAG = "BG_SDK";

    public static void e(String msg) {
        if (msg != null) {
            Log.e(TAG, msg);
        }
    }
}
