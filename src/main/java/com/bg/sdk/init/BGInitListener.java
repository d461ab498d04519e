/*
 * Callback that receives the SDK's init result as an untyped object.
 */
package com.bg.sdk.init;

public interface BGInitListener {
    void initFinish(Object obj);
}
