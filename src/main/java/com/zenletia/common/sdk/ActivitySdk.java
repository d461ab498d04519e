/*
 * Holds the SDK state for one activity; SdkManager.attachActivity creates it. initSdk shows the
 * policy through SdkCore when configured, and it sends LoginManager's login events on to a
 * listener the game sets. SdkManager's lifecycle callbacks call its start, resume, pause, stop and
 * destroy hooks. The activity must pass onActivityResult through to it so that LoginManager
 * receives the results.
 */
package com.zenletia.common.sdk;

import android.app.Activity;
import android.content.Intent;

import com.zenletia.sdk.base.SdkCore;
import com.zenletia.sdk.login.LoginCallback;
import com.zenletia.sdk.login.bean.ErrorInfo;
import com.zenletia.sdk.login.bean.UserInfo;
import com.zenletia.sdk.login.LoginManager;

public class ActivitySdk {
    Activity activity;
    protected SdkConfig config;

    private int requestCode = 1000;

    private LoginCallback loginListener;


    /**
     * Package-private, so SdkManager creates instances; the shared config must already be loaded.
     */
    ActivitySdk(Activity activity) {
        this.activity = activity;
        config = SdkManager.getInstance().getConfig();
    }

    /**
     * Each forwarded event reads this field when the event arrives, so the listener can be set
     * after initSdk; events that arrive while it is null are dropped.
     */
    public void setLoginListener(LoginCallback loginListener) {
        this.loginListener = loginListener;
    }

    void onStart() {
    }

    void onResume() {
    }

    void onStop() {
    }

    public void onRestart() {
    }

    void onDestroy() {
    }

    void initSdk() {
        if (config.isZenletiaShowPolicy()) {
            SdkCore.getInstance().showPolicy(activity);
        }

        // A new callback is registered on every attach, and each of its methods checks
        // loginListener for null before forwarding.
        LoginManager.getInstance().setLoginCallback(new LoginCallback() {
            @Override
            public void onLoginCancel() {
                if (loginListener != null) loginListener.onLoginCancel();
            }

            @Override
            public void onLogout() {
                if (loginListener != null) loginListener.onLogout();
            }

            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                if (loginListener != null) loginListener.onLoginSuccess(userInfo);
            }

            @Override
            public void onLoginFail(ErrorInfo errorInfo) {
                if (loginListener != null) loginListener.onLoginFail(errorInfo);
            }

            @Override
            public void onUserInfoUpdate(UserInfo userInfo) {
            }
        });
    }

    void onPause() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes on every result whatever its requestCode, together with the activity this object
        // was created for.
        LoginManager.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }
}
