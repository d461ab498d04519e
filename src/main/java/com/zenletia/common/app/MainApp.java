/*
 * Enables MultiDex before anything else runs, then loads the SDK configuration from assets and
 * sets UnityPlayerActivity as the activity that SplashActivity later starts.
 */
package com.zenletia.common.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.Zenletia.TacticalKnight.UnityPlayerActivity;
import com.zenletia.common.sdk.SdkManager;

public class MainApp extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SdkManager.getInstance().loadConfig(this);
        // This must run after loadConfig, because getConfig stays null until init stores the
        // parsed config.
        SdkManager.getInstance().getConfig().setMainActivityClass(UnityPlayerActivity.class);
    }
}
