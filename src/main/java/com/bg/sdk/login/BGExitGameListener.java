/*
 * Callback that receives an untyped result from the exit flow.
 */
package com.bg.sdk.login;

public interface BGExitGameListener {
    void exit(Object obj);
}
