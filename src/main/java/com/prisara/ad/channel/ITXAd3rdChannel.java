/*
 * Ad channel that keeps ITXAdDefaultChannel's behaviour and adds a TopOnChannel. Init, reward
 * video, splash, banner, interstitial and destroy calls are forwarded to it, mostly after the
 * base-class version runs; any call not overridden here stays with the base class.
 */
package com.prisara.ad.channel;

import android.app.Activity;
import android.app.Application;

import com.prisara.ad.common.ITXAdDefaultChannel;
import com.prisara.ad.listener.ITXAdListener;
import com.prisara.union.listener.ITXInitListener;

public class ITXAd3rdChannel extends ITXAdDefaultChannel{

    /**
     * Created only in appInit, so it is null before that call. Every other override here
     * dereferences it, so appInit must run first.
     */
    private TopOnChannel mTopOnChannel;

    public ITXAd3rdChannel(){
        // Set here, before appInit, because appInit passes channelInfo to the TopOnChannel
        // constructor.
        super();
        channelInfo = "TopOn --- ASSDK --- v5.7.27";
    }

    @Override
    public void appInit(Application application) {
        super.appInit(application);
        mTopOnChannel = new TopOnChannel(channelInfo);
        mTopOnChannel.appInit(application);
    }

    @Override
    public void mainInit(Activity activity, int orientation, ITXInitListener initListener) {
        super.mainInit(activity, orientation, initListener);
        mTopOnChannel.mainInit(activity, orientation, initListener);
    }

    @Override
    public void doRewardVideo(Activity activity, ITXAdListener listener) {
        super.doRewardVideo(activity, listener);
        mTopOnChannel.doRewardVideo(activity, listener);
    }

    @Override
    public void doSplash(Activity activity, ITXAdListener listener) {
        // Unlike the other overrides, this one skips the base-class doSplash and goes straight to
        // TopOnChannel.
        mTopOnChannel.doSplash(activity, listener);
    }

    @Override
    public void doBanner(Activity activity, ITXAdListener listener) {
        super.doBanner(activity, listener);
        mTopOnChannel.doBanner(activity, listener);
    }

    @Override
    public void doInterstitial(Activity activity, ITXAdListener listener) {
        super.doInterstitial(activity, listener);
        mTopOnChannel.doInterstitial(activity, listener);
    }

    @Override
    public void doInterstitialVideo(Activity activity, ITXAdListener listener) {
        super.doInterstitialVideo(activity, listener);
        mTopOnChannel.doInterstitial(activity, listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTopOnChannel.onDestroy();
    }

}
