/*
 * Thin wrappers that read the package name and the user-visible app label from a Context.
 */
package com.bg.sdk.common.helper;

import android.content.Context;

public class BGDeviceHelper {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
