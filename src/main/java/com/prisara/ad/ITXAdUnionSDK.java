/*
 * Static entry point that forwards each ad request and Activity lifecycle event to the channel
 * that ITXAdChannelManager returns, looking that channel up again on every call instead of caching
 * it. The host calls appInit from its Application, then mainInit from the main Activity, and only
 * after that the ad and lifecycle methods, since they all reach the channel those two steps set
 * up. mainInit can also start a second, union-side initialisation whose completion triggers a
 * mini-game login.
 */
package com.prisara.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bg.sdk.common.BGMiniGameManager;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.bg.sdk.login.BGLoginAdapter;
import com.prisara.ad.common.ITXAdChannelManager;
import com.prisara.ad.common.ITXAdLog;
import com.prisara.ad.listener.ITXAdListener;
import com.prisara.ad.listener.ITXAdViewListener;
import com.prisara.union.common.ITXChannelManager;
import com.prisara.union.listener.ITXInitListener;

public class ITXAdUnionSDK {

    /**
     * Appears both in the startup log and as the "tx_ad_sdk_version" extend parameter registered
     * in appInit, so changing it changes both.
     */
    public static final String AD_VERSION = "1.0.1";

    public static void appInit(final Application application) {
        ITXAdLog.e("当前广告SDK版本--:" + AD_VERSION);
        ITXAdChannelManager.getInstance().Channel().appInit(application);
        BGParamsHelper.addExtendParams("tx_ad_sdk_version", AD_VERSION);
    }

    /**
     * The caller's initListener goes only to the ad channel. When BGLoginAdapter.isUnionAd() is
     * true, the union channel is also initialised with the same Activity and orientation but with
     * an internal listener, so the caller gets no signal of its own for that second init.
     */
    public static void mainInit(final Activity gameMainActivity, final int orientation, final ITXInitListener initListener) {
        ITXAdChannelManager.getInstance().Channel().mainInit(gameMainActivity,orientation,initListener);
        if (BGLoginAdapter.isUnionAd()) {
            ITXAdLog.d("开启游戏初始化及静默注册");
            ITXChannelManager.getInstance().Channel().mainInit(gameMainActivity, orientation, new ITXInitListener() {
                @Override
                public void onInitFinish(Object obj) {
                    // Runs only after the union channel reports that init has finished, so the
                    // mini-game login never starts before it; the obj argument is ignored.
                    BGMiniGameManager.getInstance().miniGameLogin();
                }
            });
        }
    }

    /**
     * The request code passes through unchanged. The three native variants that take it report
     * through ITXAdViewListener, while the remaining ad methods use ITXAdListener.
     */
    public static void doNative(final Activity activity, final int request, final ITXAdViewListener listener) {
        ITXAdChannelManager.getInstance().Channel().doNative(activity, request, listener);
    }

    public static void doNativeReward(final Activity activity, final int request, final ITXAdViewListener listener) {
        ITXAdChannelManager.getInstance().Channel().doNativeReward(activity, request, listener);
    }

    public static void doNativeAdvance(final Activity activity, final int request, final ITXAdViewListener listener) {
        ITXAdChannelManager.getInstance().Channel().doNativeAdvance(activity, request, listener);
    }

    public static void doNativeTempletNormal(final Activity activity, final ITXAdListener listener) {
        ITXAdChannelManager.getInstance().Channel().doNativeTempletNormal(activity, listener);
    }

    public static void doContentAd(final Activity activity, final ITXAdListener listener) {
        ITXAdChannelManager.getInstance().Channel().doContentAd(activity, listener);
    }

    public static void doRewardVideo(final Activity activity, final ITXAdListener listener) {
        ITXAdChannelManager.getInstance().Channel().doRewardVideo(activity, listener);
    }

    public static void doBanner(final Activity activity, final ITXAdListener listener) {
        ITXAdChannelManager.getInstance().Channel().doBanner(activity, listener);
    }

    public static void doInterstitial(final Activity activity, final ITXAdListener listener) {
        ITXAdChannelManager.getInstance().Channel().doInterstitial(activity, listener);
    }

    public static void doInterstitialVideo(final Activity activity, final ITXAdListener listener) {
        ITXAdChannelManager.getInstance().Channel().doInterstitialVideo(activity, listener);
    }

    public static void doSplash(Activity activity, ITXAdListener listener) {
        ITXAdChannelManager.getInstance().Channel().doSplash(activity, listener);
    }

    /**
     * The public name differs from the channel hook it reaches: doExtraAd calls the channel's
     * doExtendAd.
     */
    public static void doExtraAd(Activity activity, ITXAdListener listener) {
        ITXAdChannelManager.getInstance().Channel().doExtendAd(activity, listener);
    }

    /**
     * Meant to be called from the host Activity's matching callback; all arguments reach the
     * channel unchanged.
     */
    public static void onActivityResult(Activity activity, int request, int result, Intent data) {
        ITXAdChannelManager.getInstance().Channel().onActivityResult(activity, request, result, data);

    }

    public static void onRequestPermissionsResult(Activity activity, int request, String[] permissions, int[] grantResults) {
        ITXAdChannelManager.getInstance().Channel().onRequestPermissionsResult(activity, request, permissions, grantResults);
    }

    public static void onNewIntent(Intent intent) {
        ITXAdChannelManager.getInstance().Channel().onNewIntent(intent);
    }

    public static void onStart() {
        ITXAdChannelManager.getInstance().Channel().onStart();
    }

    public static void onRestart() {
        ITXAdChannelManager.getInstance().Channel().onRestart();
    }

    public static void onStop() {
        ITXAdChannelManager.getInstance().Channel().onStop();
    }

    public static void onCreate(Bundle bundle) {
        ITXAdChannelManager.getInstance().Channel().onCreate(bundle);
    }

    public static void onResume() {
        ITXAdChannelManager.getInstance().Channel().onResume();
    }

    public static void onPause() {
        ITXAdChannelManager.getInstance().Channel().onPause();
    }

    public static void onDestroy() {
        ITXAdChannelManager.getInstance().Channel().onDestroy();
    }

    /**
     * Unlike the other forwarders, this method and the two after it are instance methods, so the
     * host needs an ITXAdUnionSDK object to call them; the class holds no fields, so any instance
     * behaves the same.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        ITXAdChannelManager.getInstance().Channel().onWindowFocusChanged(hasFocus);
    }

    /**
     * Reaches the channel's two-argument onWindowFocusChanged, a separate hook from the
     * one-argument overload above.
     */
    public void onWindowFocusChanged(final Activity activity, boolean hasFocus) {
        ITXAdChannelManager.getInstance().Channel().onWindowFocusChanged(activity, hasFocus);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        ITXAdChannelManager.getInstance().Channel().onConfigurationChanged(newConfig);
    }
}
