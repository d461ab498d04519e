/*
 * Stand-in for the Zenletia sign-in service (see LoginManager).
 */
package com.zenletia.sdk.login;

import com.zenletia.sdk.login.bean.ErrorInfo;
import com.zenletia.sdk.login.bean.UserInfo;

public interface LoginCallback {
    void onLoginCancel();

    void onLogout();

    void onLoginSuccess(UserInfo userInfo);

    void onLoginFail(ErrorInfo errorInfo);

    void onUserInfoUpdate(UserInfo userInfo);
}
