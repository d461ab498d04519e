/*
 * Defines the ad channel contract. Every ad request and lifecycle hook is a public no-op by
 * default, so a subclass overrides only what it supports and ignores the rest. ITXAdChannelManager
 * holds one instance of a subclass, and callers route each request and lifecycle event to that
 * instance. Ad results come back through the listener passed to each request, not through return
 * values.
 */
package com.prisara.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.prisara.ad.listener.ITXAdListener;
import com.prisara.ad.listener.ITXAdViewListener;
import com.prisara.union.listener.ITXInitListener;

@SuppressWarnings("all")
public abstract class ITXAdApi{

    /**
     * =================
     * = 广告相关接口 =
     * =================
     */

    //开屏广告
    public void doSplash(Activity activity, ITXAdListener listener){}

    //插屏-图片插屏
    public void doInterstitial(Activity activity, ITXAdListener listener){}

    //插屏-视频插屏
    public void doInterstitialVideo(Activity activity, ITXAdListener listener){}

    //信息流-单图
    public void doNative(Activity activity,int viewType, ITXAdViewListener listener){}

    //信息流-多图
    public void doNativeAdvance(Activity activity,int viewType, ITXAdViewListener listener){}

    //信息流-模板
    public void doNativeTempletNormal(Activity activity,ITXAdListener listener){}

    //信息流-数字
    public void doNativeReward(Activity activity,int viewType, ITXAdViewListener listener){}

    //激励视频
    public void doRewardVideo(Activity activity, ITXAdListener listener){}

    //Banner
    public void doBanner(Activity activity,ITXAdListener listener){}

    //【独立广告】平台扩展得广告
    public void doExtendAd(Activity activity, ITXAdListener listener){}

    //【独立广告】内容广告
    public void doContentAd(Activity activity, ITXAdListener listener){}

    /**
     * ==================
     * = SDK生命周期 =
     * ==================
     */

    //必须 - SDK初始化App
    public void appInit(Application application){}

    //必须 - SDK初始化-玩家登陆前,需要调用ITXInitListener回调
    public void mainInit(Activity activity, int screenOrientation, ITXInitListener initListener){}

    //必须 - 生命周期
    public void onCreate(Bundle savedInstanceState){}
    /**
     * Like onCreate above, these hooks do nothing here, so a channel that does not override one
     * silently drops that event.
     */
    public void onStart(){}
    public void onStop(){}
    public void onResume(){}
    public void onRestart(){}
    public void onPause(){}
    public void onDestroy(){}
    public void onNewIntent(Intent newIntent){}
    public void onConfigurationChanged(Configuration newConfig){}
    public void onWindowFocusChanged(boolean hasFocus){}
    /**
     * This overload keeps no state of its own. It forwards to whichever channel the manager
     * currently holds, not to this object, and passes along only hasFocus.
     */
    @Deprecated
    //以下生命周期二选一
    public void onWindowFocusChanged(Activity activity, boolean hasFocus){
        //转发给当前渠道不带Activity参数的版本
        ITXAdChannelManager.getInstance().Channel().onWindowFocusChanged(hasFocus);
    }
    public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data){}
    //必须 - 权限回调 - 重写请先调用super
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults){}
    /**
     * Subclasses set this in their constructors. It starts as an empty string, and the manager
     * logs it once when it picks a channel.
     */
    public String channelInfo = "";

}
