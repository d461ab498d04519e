/*
 * Callback for the union logout: an untyped object on success, a message on failure.
 */
package com.prisara.union.listener;

public interface ITXLoginOutListener {
    void loginOutSuccess(Object obj);

    void loginOutFail(String msg);
}
