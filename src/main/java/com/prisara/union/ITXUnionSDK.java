/*
 * Static entry point for the game. Each call goes to the channel held by ITXChannelManager.
 * appInit must run first, from the Application: it starts hot-fix support, tracks the current
 * activity, initialises the channel and records the SDK version. mainInit follows from the main
 * activity and stores that activity and the logout listener in ITXSession before the channel's
 * init. Login, payment, reporting, exit and the lifecycle forwards depend on that setup. Of all
 * these calls, only reportData catches exceptions. onConfigurationChanged and both
 * onWindowFocusChanged forwards are instance methods, so they need an ITXUnionSDK object.
 */
package com.prisara.union;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bg.sdk.common.BGCHParams;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.bg.sdk.common.hotfix.BGHotFixManager;
import com.prisara.union.common.ITXChannelManager;
import com.prisara.union.common.ITXLog;
import com.prisara.union.common.ITXSession;
import com.prisara.union.entity.ITXDataEntity;
import com.prisara.union.entity.ITXOrderEntity;
import com.prisara.union.listener.ITXExitGameListener;
import com.prisara.union.listener.ITXInitListener;
import com.prisara.union.listener.ITXLoginListener;
import com.prisara.union.listener.ITXLoginOutListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ITXUnionSDK {

    /**
     * Logged in appInit and sent as the "tx_sdk_version" extend parameter.
     */
    public final static String VERSION = "4.7.10";

    /**
     * 初始化插件热更新
     * @param application 入口
     * @param oaid OAID版本
     */
    public static void appInit(final Application application, String oaid) {
        // The OAID version is stored before the one-argument overload runs. That overload calls
        // the hot-fix init again and does the rest of the setup.
        BGHotFixManager.getInstance().init(application);
        BGSession.setOaidVersion(oaid);
        appInit(application);
    }

    /**
     * 初始化插件热更新
     * @param application 入口
     */
    public static void appInit(final Application application) {
        BGHotFixManager.getInstance().init(application);

        // The current activity is updated on create and on resume, and never cleared on pause or
        // destroy. It therefore stays at the last activity that was created or resumed.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ITXSession.setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ITXSession.setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        ITXLog.e("当前SDK版本--:" + ITXUnionSDK.VERSION);
        ITXLog.e("当前游戏包名--:" + application.getPackageName());
        // The channel is initialised after the lifecycle callbacks are registered, so activities
        // created from now on are already tracked.
        ITXChannelManager.getInstance().Channel().appInit(application);
        BGParamsHelper.addExtendParams("tx_sdk_version",ITXUnionSDK.VERSION);
    }

    /**
     * 主要 - initListener:登陆前，把SDK的初始化放到mainactivity中，初始化成功后回调，可以登陆了
     * loginOutListener:退出回调
     */
    public static void mainInit(final Activity activity, int screenOrientation,
                                ITXInitListener initListener,
                                ITXLoginOutListener loginOutListener) {
        // Both values go into ITXSession before the channel's mainInit runs.
        ITXSession.setMainActivity(activity);
        ITXSession.setLoginOutListener(loginOutListener);
        ITXChannelManager.getInstance().Channel().mainInit(activity, screenOrientation, initListener);
    }

    /**
     * 登录接口
     */
    public static void login(final ITXLoginListener loginListener) {
        ITXChannelManager.getInstance().Channel().login(loginListener);
    }

    /**
     * 支付接口
     *
     * @param iTXOrderEntity 订单实体 订单相关信息
     */
    public static void pay(ITXOrderEntity iTXOrderEntity) {
        ITXChannelManager.getInstance().Channel().pay(iTXOrderEntity);
    }

    /**
     * 上报数据
     *
     * @param iTXDataEntity 数据实体 上报相关数据
     */
    public static void reportData(ITXDataEntity iTXDataEntity) {
        // Any exception from the channel is logged and dropped, so a failed report never reaches
        // the caller.
        try {
            ITXChannelManager.getInstance().Channel().reportData(iTXDataEntity);
        } catch (Exception e) {
            ITXLog.e("上报数据异常：" + e.toString());
        }
    }

    public static void loginOut() {
        ITXChannelManager.getInstance().Channel().loginOut();
    }

    public static void exit(final ITXExitGameListener exitListener) {
        ITXChannelManager.getInstance().Channel().exit(exitListener);
    }

    public static void extraEvent() {
        ITXChannelManager.getInstance().Channel().extraEvent();
    }

    public static void onCreate(Bundle savedInstanceState) {
        ITXChannelManager.getInstance().Channel().onCreate(savedInstanceState);
    }

    public static void onStart() {
        ITXChannelManager.getInstance().Channel().onStart();
    }

    public static void onStop() {
        ITXChannelManager.getInstance().Channel().onStop();
    }

    public static void onResume() {
        ITXChannelManager.getInstance().Channel().onResume();
    }

    public static void onRestart() {
        ITXChannelManager.getInstance().Channel().onRestart();
    }

    public static void onPause() {
        ITXChannelManager.getInstance().Channel().onPause();
    }

    public static void onDestroy() {
        ITXChannelManager.getInstance().Channel().onDestroy();
    }

    public static void onNewIntent(Intent newIntent) {
        ITXChannelManager.getInstance().Channel().onNewIntent(newIntent);
    }

    /**
     * Not static, unlike its neighbours, so it is called on an ITXUnionSDK instance.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        ITXChannelManager.getInstance().Channel().onConfigurationChanged(newConfig);
    }

    /**
     * Goes to the channel's two-argument overload. Which overload the game calls decides the path
     * the event takes.
     */
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        ITXChannelManager.getInstance().Channel().onWindowFocusChanged(activity, hasFocus);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        ITXChannelManager.getInstance().Channel().onWindowFocusChanged(hasFocus);
    }

    public static void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
        ITXChannelManager.getInstance().Channel().onActivityResult(activity, requestCode, resultCode, data);
    }


    /**
     * 在主Activity权限回调方法中调用
     * @param activity          主Activity
     * @param requestCode       请求Cord
     * @param permissions       权限
     * @param grantResults      请求结果
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults){
        ITXChannelManager.getInstance().Channel().onRequestPermissionsResult(activity,requestCode,permissions,grantResults);
    }

    /**
     * 获取当前脚本使用的CHParams参数
     * @return 配置的CHParams
     */
    @Deprecated
    public static Map<String, String> getITXParams() {
        // A new map is built on every call. Each value comes from BGCHParams at that moment under
        // the key shown.
        Map<String, String> map = new HashMap<>();
        map.put("ad_position_id",BGCHParams.getParams("TX_AD_POSITION_ID"));
        map.put("package_id",BGCHParams.getParams("TX_PACKAGE_ID"));
        ITXLog.e("getITXParams ==== >>>>>>>>>>动态获取参数！");
        return map;
    }

    public static JSONObject getITXUserInfo(){
        JSONObject data = new JSONObject();
        try {
            Class clazz = Class.forName("com.bg.sdk.common.BGSession");
            // The user info is looked up by reflection on BGSession's static getUserInfo, so a
            // missing class or method is caught rather than failing the build.
            Method method = clazz.getDeclaredMethod( "getUserInfo");
            // The target is null because getUserInfo is static. If any of the caught exceptions
            // occurs, the empty JSONObject made above is returned, and a null from getUserInfo is
            // returned as null.
            data = (JSONObject) method.invoke(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return data;
    }

}
