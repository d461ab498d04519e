/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: the members TopOnChannel
 * calls. No network; loads and shows are answered on the main thread (see ATSplashAd and the
 * other ad classes).
 */
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    private static boolean networkLogDebug;

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void integrationChecking(Context context) {
        Log.i("anythink", "integration of " + context.getPackageName() + ": stand-in, nothing to check");
    }

    public static void init(Context context, String appId, String appKey) {
        if (networkLogDebug) {
            Log.d("anythink", "init " + appId + " for " + context.getPackageName());
        }
    }
}
