/*
 * A process-wide singleton that initializes the SDK once from an SdkConfig and keeps one
 * ActivitySdk for each attached activity. loadConfig parses the asset JSON and then calls init. In
 * a secondary process, init only stores the config and marks itself initialized. In the main
 * process it also starts the union and ad SDKs, registers lifecycle callbacks that route events to
 * the matching ActivitySdk, sets policy files, starts SdkCore with a silent-login hook, and starts
 * crash reporting. attachActivity is valid only after init; the ActivitySdk it creates is the one
 * the callbacks later find for that activity.
 */
package com.zenletia.common.sdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.prisara.ad.ITXAdUnionSDK;
import com.prisara.union.ITXUnionSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.zenletia.sdk.base.InitCallback;
import com.zenletia.sdk.base.SdkCore;
import com.zenletia.sdk.login.LoginManager;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkManager {
    private static SdkManager instance;
    /**
     * Created only on the main-process path of init; attachActivity adds entries and
     * onActivityDestroyed removes them.
     */
    private Map<Activity, ActivitySdk> activitySdks;
    private WeakReference<Activity> currentActivity;
    /**
     * Set once init finishes either path; it turns repeat init calls into no-ops and gates
     * attachActivity.
     */
    private boolean initialized;
    private SdkConfig config;

    private SdkManager() {
    }

    /**
     * Creates the instance lazily; synchronized so that concurrent first calls get the same
     * object.
     */
    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    private void initSubProcess(String processName, Context context, SdkConfig config) {
    }

    /**
     * Gets this process's name by matching Process.myPid against the running processes. It returns
     * null when the service or the list is unavailable or no entry matches.
     */
    private String getProcessName(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == Process.myPid() && appProcess.processName != null) {
                return appProcess.processName;
            }
        }
        return null;
    }

    private void initInMainProcess(Context context, SdkConfig config) {

    }

    private void postInit(Context context, SdkConfig config) {
    }

    /**
     * Requires init to have completed in this process, otherwise throws. activitySdks keeps the
     * activity until it is destroyed; currentActivity holds it only weakly.
     */
    public ActivitySdk attachActivity(Activity activity) {
        if (!initialized) {
            throw new IllegalStateException("Not initialed");
        }
        ActivitySdk sdk = new ActivitySdk(activity);
        activitySdks.put(activity, sdk);
        currentActivity = new WeakReference<>(activity);
        sdk.initSdk();
        return sdk;
    }

    public void loadConfig(Context context) {
        // try-with-resources closes the asset reader; a missing or unreadable file is rethrown
        // unchecked, so it propagates out of MainApp.onCreate.
        try (Reader reader = new InputStreamReader(context.getAssets().open("zenletia/sdk.json"))) {
            SdkConfig config = new Gson().fromJson(reader, SdkConfig.class);
            init(context, config);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void init(Context context, SdkConfig config) {
        // Later calls return at once, so the config from the first call stays in effect.
        if (initialized) {
            return;
        }
        config.init(context);
        this.config = config;
        String processName = getProcessName(context);
        // A null name from a failed lookup also takes the secondary-process path, since
        // TextUtils.equals of the package name and null is false.
        if (!TextUtils.equals(context.getPackageName(), processName)) {
            initSubProcess(processName, context, config);
            // Secondary processes skip the activity map, SdkCore init and crash reporting, yet are
            // still marked initialized.
            initialized = true;
            return;
        }
        // These casts require the context to be the Application itself, as MainApp passes this.
        ITXUnionSDK.appInit((Application) context);
        ITXAdUnionSDK.appInit((Application) context);
        // Reads the manifest's debuggable bit: flags with FLAG_DEBUGGABLE set give true, and the
        // result goes to CrashReport.
        boolean isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE;
        activitySdks = new HashMap<>();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                ActivitySdk activitySdk = activitySdks.get(activity);
                if (activitySdk != null) {
                    activitySdk.onStart();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivitySdk activitySdk = activitySdks.get(activity);
                if (activitySdk != null) {
                    activitySdk.onResume();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivitySdk activitySdk = activitySdks.get(activity);
                if (activitySdk != null) {
                    activitySdk.onPause();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActivitySdk activitySdk = activitySdks.get(activity);
                if (activitySdk != null) {
                    activitySdk.onStop();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // remove rather than get, so the map drops its strong reference to the destroyed
                // activity.
                ActivitySdk activitySdk = activitySdks.remove(activity);
                if (activitySdk != null) {
                    activitySdk.onDestroy();
                }
            }
        });
        initInMainProcess(context, config);

        // Policy files are set only when at least one policy is enabled, and before SdkCore.init
        // is called.
        if (config.isZenletiaPolicy1() || config.isZenletiaPolicy2()) {
            // Two fixed slots, with null for a disabled policy; for example, only policy2 enabled
            // gives {null, "zenletia/policy2.html"}.
            SdkCore.getInstance().setPolicyFiles(
                    new String[]{
                            config.isZenletiaPolicy1() ? "zenletia/policy.html" : null,
                            config.isZenletiaPolicy2() ? "zenletia/policy2.html" : null,
                    }
            );
        }

        SdkCore.getInstance().init(context, new InitCallback() {
            @Override
            public void onInitFailed(Throwable error, String errorMessage) {
            }

            @Override
            public void onInitSuccess(boolean result) {
                Log.d("SdkApi", "GameSdk.onInitSuccess: " + result);
                // Silent login starts only after SdkCore reports success, not when init is
                // requested.
                if (config.isSilentLogin()) {
                    //静默登录
                    LoginManager.getInstance().silentLogin();
                }
            }
        });
        // Crash reporting starts right after the SdkCore init request, without waiting for its
        // callback.
        CrashReport.initCrashReport(context.getApplicationContext(), config.getBuglyAppId(), isDebug);
        // initialized is set before postInit runs.
        initialized = true;
        postInit(context, config);
    }

    public SdkConfig getConfig() {
        // Null before init; ActivitySdk and SplashActivity depend on MainApp having loaded the
        // config first.
        return config;
    }
}
