/*
 * The fallback ad channel. App and main initialisation, resume, pause, destroy, activity results
 * and permission results go to BGAdSDK. Each ad request only logs its name and reports a fixed
 * event code to the listener at once, on the calling thread, without showing anything. For
 * example, doSplash reports 100001, which SplashActivity treats as a signal to move on to the main
 * screen. Each listener is called with no null check, so callers must pass one.
 */
package com.prisara.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bg.adsdk.BGAdSDK;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.prisara.ad.listener.ITXAdListener;
import com.prisara.ad.listener.ITXAdViewListener;
import com.prisara.union.listener.ITXInitListener;

/**
 * =============
 * = 默认渠道 =
 * =============
 */

@SuppressWarnings("all")
public class ITXAdDefaultChannel extends ITXAdApi {

    public ITXAdDefaultChannel (){
        // Besides naming this channel in logs, this text is sent as the "ch_ad_sdk_version" extend
        // parameter in mainInit.
        channelInfo = "默认广告渠道";
    }

    @Override
    public void appInit(Application application) {
        BGAdSDK.appInit(application);
    }

    @Override
    public void mainInit(Activity activity, int screenOrientation, ITXInitListener initListener) {
        // The parameter is added before BGAdSDK.mainInit runs, so it is present from
        // initialisation on. The initListener goes to BGAdSDK unchanged, and BGAdSDK decides when
        // it fires.
        BGParamsHelper.addExtendParams("ch_ad_sdk_version",channelInfo);
        BGAdSDK.mainInit(activity,initListener);
    }

    @Override
    public void doSplash(Activity activity, ITXAdListener listener) {
        ITXAdLog.d(channelInfo+"-doSplash");
        // The code is reported synchronously. A caller like SplashActivity therefore receives it
        // while its own doSplash call is still on the stack.
        listener.onAdEvent(100001,null);
    }

    @Override
    public void doInterstitial(Activity activity, ITXAdListener listener) {
        ITXAdLog.d(channelInfo+"-doInterstitial");
        listener.onAdEvent(300003,null);
    }

    @Override
    public void doInterstitialVideo(Activity activity, ITXAdListener listener) {
        ITXAdLog.d(channelInfo+"-doInterstitialVideo");
        listener.onAdEvent(300013,null);
    }

    @Override
    public void doNativeTempletNormal(Activity activity, ITXAdListener listener) {
        ITXAdLog.d(channelInfo+"-doNativeTempletNormal");
        listener.onAdEvent(500003,null);
    }

    @Override
    public void doNativeAdvance(Activity activity, int viewType, ITXAdViewListener listener) {
        ITXAdLog.d(channelInfo+"-doNativeAdvance");
        // View listeners get a null view along with the code. The three native variants all report
        // 500003, whatever viewType is passed.
        listener.onAdEvent(null,500003,null);
    }

    @Override
    public void doNative(Activity activity, int viewType,ITXAdViewListener listener) {
        ITXAdLog.d(channelInfo+"-doNative");
        listener.onAdEvent(null,500003,null);
    }

    @Override
    public void doNativeReward(Activity activity, int viewType, ITXAdViewListener listener) {
        ITXAdLog.d(channelInfo+"-doNativeReward");
        listener.onAdEvent(null,500003,null);
    }

    @Override
    public void doBanner(Activity activity,ITXAdListener listener) {
        ITXAdLog.d(channelInfo+"-doBanner");
        listener.onAdEvent(200003,null);
    }

    @Override
    public void doRewardVideo(Activity activity, ITXAdListener listener) {
        ITXAdLog.d(channelInfo+"-doRewardVideo");
        listener.onAdEvent(400013,null);
    }

    @Override
    public void doExtendAd(Activity activity, ITXAdListener listener) {
        ITXAdLog.d(channelInfo+"-doExtendAd");
        listener.onAdEvent(80003,null);
    }

    @Override
    public void doContentAd(Activity activity, ITXAdListener listener) {
        ITXAdLog.d(channelInfo+"-doContentAd");
        listener.onAdEvent(70003,null);
    }

    @Override
    public void onDestroy() {
        // The base onDestroy is empty, so calling BGAdSDK first or last changes nothing here.
        BGAdSDK.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        BGAdSDK.onActivityResult(activity,requestCode,resultCode,data);
    }

    @Override
    public void onResume() {
        super.onResume();
        BGAdSDK.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        BGAdSDK.onPause();
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Calls super first, as the base class asks of overrides, then hands the result to
        // BGAdSDK.
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        BGAdSDK.onRequestPermissionsResult(activity,requestCode,permissions,grantResults);
    }
}
