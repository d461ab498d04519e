/*
 * Logs under one tag and shows toasts through BGSession's application context. d and e drop null
 * messages, and they drop every message when debug is false; debug starts true, so output stays on
 * until setDebug(false) is called.
 */
package com.prisara.union.common;

import android.util.Log;
import android.widget.Toast;

import com.bg.sdk.common.BGSession;

public class ITXLog {
    private static final String TAG = "ITX_UNION";
    private static boolean debug = true;

    public static void d(String msg) {
        if (msg == null || !ITXLog.debug) {
            return;
        }
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (msg == null || !ITXLog.debug) {
            return;
        }
        Log.e(TAG, msg);
    }



    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        ITXLog.debug = debug;
    }

    public static void toast(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void toast(String msg, int duration) {
        // A toast does nothing before BGSession has an application context, or for null or empty
        // text; if Toast throws, the stack trace is printed instead.
        if (BGSession.getApplicationContext() == null) {
            return ;
        }

        if (msg == null || msg.length() == 0) {
            return ;
        }
        try {
            Toast.makeText(BGSession.getApplicationContext(), msg, duration).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
