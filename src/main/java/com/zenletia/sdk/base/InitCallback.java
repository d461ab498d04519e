/*
 * Init result callback: a failure with its Throwable and message, or a success flag.
 */
package com.zenletia.sdk.base;

public interface InitCallback {
    void onInitFailed(Throwable error, String errorMessage);

    void onInitSuccess(boolean result);
}
