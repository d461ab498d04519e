/*
 * Callback for the login outcome: a BGLoginInfo on success, a message on failure.
 */
package com.bg.sdk.login;

public interface BGLoginListener {
    void loginSuccess(BGLoginInfo loginInfo);

    void loginFail(String msg);
}
