package com.bg.sdk.common;

public interface BGSDKListener {
    /**
     * code is "200" on success.
     */
    void onFinish(Object obj, String code);
}
