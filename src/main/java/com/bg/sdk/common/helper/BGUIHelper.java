/*
 * Resolves resource ids by name and type through getIdentifier against the package of BGSession's
 * application context.
 */
package com.bg.sdk.common.helper;

import android.content.Context;

import com.bg.sdk.common.BGSession;

/**
 * Resource ids looked up by name in the app's package.
 */
public class BGUIHelper {

    public static int layoutID(String name) {
        return id(name, "layout");
    }

    public static int ID(String name) {
        return id(name, "id");
    }

    public static int styleID(String name) {
        return id(name, "style");
    }

    /**
     * Returns 0 when no resource matches; the application context must already be set, because it
     * is used without a null check.
     */
    private static int id(String name, String type) {
        Context context = BGSession.getApplicationContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
