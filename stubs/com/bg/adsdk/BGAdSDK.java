/*
 * Stand-in for the BG ad service: the members ITXAdDefaultChannel calls. It serves no ads of its
 * own; mainInit keeps the main activity and answers, and permission results go to
 * BGAdInitManager.
 */
package com.bg.adsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bg.adsdk.init.BGAdInitManager;
import com.bg.sdk.common.BGSession;
import com.prisara.union.listener.ITXInitListener;

public class BGAdSDK {

    public static void appInit(Application application) {
    }

    public static void mainInit(Activity activity, ITXInitListener initListener) {
        BGSession.setMainActivity(activity);
        initListener.onInitFinish(null);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void onDestroy() {
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        BGAdInitManager.getInstance().onRequestPermissionsResult(requestCode, grantResults);
    }
}
