/*
 * Callback for the logout outcome: an untyped object on success, a message on failure.
 */
package com.bg.sdk.login;

public interface BGLoginOutListener {
    void loginOutSuccess(Object obj);

    void loginOutFail(String msg);
}
