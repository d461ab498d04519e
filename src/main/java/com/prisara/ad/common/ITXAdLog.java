package com.prisara.ad.common;

import android.util.Log;
import android.widget.Toast;

import com.bg.sdk.common.BGSession;

@SuppressWarnings("all")
public class ITXAdLog {
    private static final String TAG = "ITX_UNION";
    private static boolean debug = true;

    public static void d(String msg) {
        if (msg != null && debug) {
            Log.d(TAG, msg);
        }

    }

    public static void e(String msg) {
        if (msg != null && debug) {
            Log.e(TAG, msg);
        }

    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        ITXAdLog.debug = debug;
    }

    public static void toast(String info) {
        toast(info, Toast.LENGTH_LONG);
    }

    /**
     * duration goes straight to Toast. Nothing is shown before the application context exists or
     * when the text is null or empty. A failure while showing the toast is printed, not thrown.
     */
    public static void toast(String info, int duration) {
        if (BGSession.getApplicationContext() == null) {
            return;
        }

        if (info != null && info.length() != 0) {
            try {
                Toast.makeText(BGSession.getApplicationContext(), info, duration).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
