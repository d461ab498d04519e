/*
 * Stand-in for the Zenletia sign-in service (see LoginManager): why a login failed.
 */
package com.zenletia.sdk.login.bean;

public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
