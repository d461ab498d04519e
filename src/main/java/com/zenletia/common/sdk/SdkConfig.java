/*
 * Holds the SDK switches read from the asset JSON, plus the main activity class that MainApp sets
 * in code. SdkManager reads the flags during init, ActivitySdk reads the policy flag, and
 * SplashActivity reads the main activity class.
 */
package com.zenletia.common.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * Filled by Gson from zenletia/sdk.json, matching JSON keys to these field names; keys absent from
 * the file leave false or null. Setters return this for chaining.
 */
public class SdkConfig {
    /**
     * MainApp sets this after loadConfig; SplashActivity uses it as the target of its launch
     * Intent.
     */
    private Class<? extends Activity> mainActivityClass;
    /**
     * When true, SdkManager calls LoginManager.silentLogin once SdkCore reports that init
     * succeeded.
     */
    private boolean silentLogin;
    /**
     * Passed as the app id to CrashReport.initCrashReport in the main process.
     */
    private String buglyAppId;
    private boolean requestPermissions;
    /**
     * When true, ActivitySdk.initSdk calls SdkCore.showPolicy for every attached activity.
     */
    private boolean zenletiaShowPolicy;
    /**
     * zenletiaPolicy1 and zenletiaPolicy2 choose which policy HTML files SdkManager registers.
     */
    private boolean zenletiaPolicy1;
    private boolean zenletiaPolicy2;

    public Class<? extends Activity> getMainActivityClass() {
        return mainActivityClass;
    }

    public SdkConfig setMainActivityClass(Class<? extends Activity> mainActivityClass) {
        this.mainActivityClass = mainActivityClass;
        return this;
    }

    public boolean isSilentLogin() {
        return silentLogin;
    }

    public SdkConfig setSilentLogin(boolean silentLogin) {
        this.silentLogin = silentLogin;
        return this;
    }

    public String getBuglyAppId() {
        return buglyAppId;
    }

    public SdkConfig setBuglyAppId(String buglyAppId) {
        this.buglyAppId = buglyAppId;
        return this;
    }

    public boolean isRequestPermissions() {
        return requestPermissions;
    }

    public SdkConfig setRequestPermissions(boolean requestPermissions) {
        this.requestPermissions = requestPermissions;
        return this;
    }

    public boolean isZenletiaShowPolicy() {
        return zenletiaShowPolicy;
    }

    public SdkConfig setZenletiaShowPolicy(boolean zenletiaShowPolicy) {
        this.zenletiaShowPolicy = zenletiaShowPolicy;
        return this;
    }

    public boolean isZenletiaPolicy1() {
        return zenletiaPolicy1;
    }

    public SdkConfig setZenletiaPolicy1(boolean zenletiaPolicy1) {
        this.zenletiaPolicy1 = zenletiaPolicy1;
        return this;
    }

    public boolean isZenletiaPolicy2() {
        return zenletiaPolicy2;
    }

    public SdkConfig setZenletiaPolicy2(boolean zenletiaPolicy2) {
        this.zenletiaPolicy2 = zenletiaPolicy2;
        return this;
    }

    /**
     * SdkManager.init calls this first, before it stores the config or checks the process, so it
     * runs in every process.
     */
    public void init(Context context) {

    }
}
