/*
 * Static holder shared across the SDK for the logout listener, the logged-in user entity and two
 * Activity references. Every field starts null and keeps only the last value set.
 */
package com.prisara.union.common;

import android.app.Activity;

import com.prisara.union.entity.ITXLoginEntity;
import com.prisara.union.listener.ITXLoginOutListener;

public class ITXSession {

    private static ITXLoginOutListener loginOutListener;
    private static ITXLoginEntity loginEntity;
    private static Activity mainActivity;
    private static Activity currentActivity;

    public static void setLoginOutListener(ITXLoginOutListener loginOutListener) {
        ITXSession.loginOutListener = loginOutListener;
    }

    /**
     * ITXDefaultChannel's BGSDK logout callbacks call this and invoke the result directly, so the
     * listener must be set before a logout can be reported.
     */
    public static ITXLoginOutListener getLoginOutListener() {
        return loginOutListener;
    }

    public static ITXLoginEntity getLoginEntity() {
        return loginEntity;
    }

    public static void setLoginEntity(ITXLoginEntity loginEntity) {
        ITXSession.loginEntity = loginEntity;
    }

    public static Activity getMainActivity() {
        return mainActivity;
    }

    public static void setMainActivity(Activity mainActivity) {
        ITXSession.mainActivity = mainActivity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentActivity(Activity currentActivity) {
        ITXSession.currentActivity = currentActivity;
    }
}
