/*
 * Stand-in for the Zenletia sign-in service, which can't be had here: no account is ever signed
 * in, so a silent login fails; activity results are accepted and dropped.
 */
package com.zenletia.sdk.login;

import android.app.Activity;
import android.content.Intent;

import com.zenletia.sdk.login.bean.ErrorInfo;

public class LoginManager {
    private static LoginManager instance;
    private LoginCallback loginCallback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void silentLogin() {
        if (loginCallback != null) {
            loginCallback.onLoginFail(new ErrorInfo(-1, "No signed-in account"));
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
