package com.bg.sdk.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The channel's parameters: the application's manifest meta-data.
 */
public class BGCHParams {

    /**
     * Returns "" when the key is absent or BGSession has no application context yet.
     */
    public static String getParams(String key) {
        Context context = BGSession.getApplicationContext();
        if (context == null) {
            return "";
        }
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // aapt stores a numeric value as a number, so it is read as an Object.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
