/*
 * Keeps the SDK's process-wide state in static fields behind plain getters and setters. These are
 * the application context that BGCHParams, BGUIHelper and BGToastView read, the main activity that
 * screens such as the mini game are started from, the init answer, the OAID version and the
 * logged-in user's JSON. The context and activity must be set before any code that reads them
 * runs.
 */
package com.bg.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bg.sdk.init.BGInitModel;

import org.json.JSONObject;

/**
 * Process-wide state of the BG SDK. Each value is null until it is set.
 */
public class BGSession {
    private static Context applicationContext;
    private static Activity mainActivity;
    private static BGInitModel initModel;
    private static String oaidVersion;
    private static JSONObject userInfo;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context applicationContext) {
        BGSession.applicationContext = applicationContext;
    }

    public static Activity getMainActivity() {
        return mainActivity;
    }

    public static void setMainActivity(Activity mainActivity) {
        BGSession.mainActivity = mainActivity;
    }

    /**
     * Builds a new Handler on each call; every one posts to the main thread's looper.
     */
    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static BGInitModel getInitModel() {
        return initModel;
    }

    public static void setInitModel(BGInitModel initModel) {
        BGSession.initModel = initModel;
    }

    public static void setOaidVersion(String oaidVersion) {
        BGSession.oaidVersion = oaidVersion;
    }

    /**
     * The logged-in user, or null when nobody is logged in. ITXUnionSDK reads it by reflection.
     */
    public static JSONObject getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(JSONObject userInfo) {
        BGSession.userInfo = userInfo;
    }
}
