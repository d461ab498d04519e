/*
 * Shows ads from the AT mediation SDK in four formats (splash, banner, interstitial and rewarded
 * video) and reports their events to a caller-supplied ITXAdListener as numeric codes. appInit
 * must run first: it reads the placement IDs and app credentials from BGCHParams into static
 * fields and starts ATSDK, and every do* method later passes those statics to the SDK. mainInit
 * records whether the game is landscape, which only doSplash reads, and queues the missing runtime
 * permissions with BGAdInitManager. Each do* method creates a fresh ad object, stores it in a
 * field, starts loading, and shows the ad from its loaded callback. SDK events go through
 * sendCallback with codes whose leading digit marks the format: 1xxxxx splash, 2xxxxx banner,
 * 3xxxxx interstitial, 4xxxxx reward.
 */
package com.prisara.ad.channel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bg.adsdk.init.BGAdInitManager;
import com.bg.sdk.common.BGCHParams;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGDeviceHelper;
import com.bg.sdk.common.helper.BGUIHelper;
import com.prisara.ad.common.ITXAdLog;
import com.prisara.ad.listener.ITXAdListener;
import com.prisara.union.common.ITXLog;
import com.prisara.union.listener.ITXInitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopOnChannel {

    /**
     * Set to true only by mainInit when it gets a landscape orientation and never reset to false;
     * doSplash reads it to choose the landscape splash layout.
     */
    private boolean isLand = false;
    /**
     * 激励广告
     */
    private ATRewardVideoAd mRewardVideoAd;

    /**
     * 插屏
     */
    private ATInterstitial mInterstitialAd;

    /**
     * Banner广告界面
     */
    private RelativeLayout mBannerRl;

    /**
     * Replaced on every doBanner call after the previous instance is destroyed; onDestroy also
     * destroys it.
     */
    private ATBannerView mBannerView;
    /**
     * 开屏广告
     */
    private ATSplashAd mSplashAd;
    /**
     * The splash_ad_container view inside the inflated splash layout; doSplash sizes its layout
     * params and the splash ad is shown into it.
     */
    private FrameLayout mContainer;

    /**
     * Root of the inflated splash layout; it is added to the activity's decor view and removed
     * again on a load failure or on dismiss.
     */
    public ViewGroup view;
    private boolean isCloseBanner=false;

    // 广告ID
    private static String BANNER_ID;
    private static String INTERSTITIAL_ID;
    private static String SPLASH_ID;
    private static String REWARD_ID;
    /**
     * Besides ATSDK.init, APP_ID is also passed to ATSplashAd.checkSplashDefaultConfigList at the
     * end of doSplash.
     */
    private static String APP_ID;
    private static String APP_KEY;

    /**
     * The argument is not stored; all configuration comes from appInit and mainInit.
     */
    public TopOnChannel(String channelInfo ){
    }

    /**
     * TopOn init
     */
    public void appInit( Application mApplication) {
        // These statics stay null until appInit runs, so any do* call made before it passes null
        // placement IDs to the SDK.
        BANNER_ID = BGCHParams.getParams("BANNER_ID");
        INTERSTITIAL_ID = BGCHParams.getParams("INTERSTITIAL_ID");
        SPLASH_ID = BGCHParams.getParams("SPLASH_ID");
        REWARD_ID = BGCHParams.getParams("REWARD_ID");
        APP_ID=BGCHParams.getParams("TOP_ON_APP_ID");
        APP_KEY=BGCHParams.getParams("TOP_ON_APP_KEY");
        // Both SDK calls below use the application context, so no Activity is needed at this
        // stage.
        ATSDK.setNetworkLogDebug(false);
        ITXLog.d("TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(mApplication.getApplicationContext());
        // Has to come after the reads above, because it uses the APP_ID and APP_KEY they have just
        // filled in.
        ATSDK.init(mApplication.getApplicationContext(), APP_ID,APP_KEY);
    }

    /**
     * TopOn main init
     */
    public void mainInit(Activity mGame,int screenOrientation, ITXInitListener listener) {
        // Only landscape changes the flag; portrait or undefined leaves isLand at whatever it held
        // before.
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLand=true;
        }
        // The listener gets an Object that is unboxed as Boolean, so a null or non-Boolean value
        // would throw here; a denial is only logged and ad loading is not blocked.
        BGAdInitManager.getInstance().setExtraListener(value -> {
            boolean isGranted = (Boolean) value;
            if (!isGranted) {
                ITXAdLog.e("申请读取外部存储权限失败。");
            }
        });
        // The list is empty when everything is already granted or the device is below API 23; it
        // is still handed to addRequestPermission.
        List<String> permissionList = getPermissionList();
        BGAdInitManager.getInstance().addRequestPermission(permissionList);
    }

    // 配置动态申请的权限, 仅在 Android 6.0 及以上版本生效
    private List<String> getPermissionList() {
        List<String> permissonList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The checks use BGSession.getMainActivity() rather than the mGame argument, so the
            // session's main activity must already be set when mainInit runs.
            int READ_PHONE_STATE = BGSession.getMainActivity().checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            int WRITE_EXTERNAL_STORAGE = BGSession.getMainActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // INTERNET is checked with checkCallingOrSelfPermission and, as a normal permission,
            // is granted at install when declared; it lands in the list only if it is missing from
            // the manifest.
            int INTERNET = BGSession.getMainActivity().checkCallingOrSelfPermission(Manifest.permission.INTERNET);
            if (READ_PHONE_STATE != PackageManager.PERMISSION_GRANTED) {
                permissonList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (WRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
                permissonList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (INTERNET != PackageManager.PERMISSION_GRANTED) {
                permissonList.add(Manifest.permission.INTERNET);
            }
        }
        return permissonList;
    }

    /**
     * 执行开屏广告
     */
    public void doSplash(final Activity activity,final ITXAdListener cb) {
        // Attaching to the decor view lets the splash overlay cover the whole window, including
        // any banner added the same way.
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        // Layout names are resolved at runtime through BGUIHelper.layoutID; the "_l" variant is
        // used only when mainInit saw landscape.
        String layoutId = "biguo_splash_ad_show_p";
        if (isLand) {
            layoutId = "biguo_splash_ad_show_l";
        }
        view = (ViewGroup)LayoutInflater.from(activity).inflate(BGUIHelper.layoutID(layoutId), null);
        mContainer = view.findViewById(BGUIHelper.ID("splash_ad_container"));
        // The overlay is attached before the ad is requested, so the app icon and name show while
        // the ad loads.
        viewGroup.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Drawable drawable = null;
        PackageManager packageManager = null;
        // If the package lookup fails, drawable stays null and the logo ImageView is left without
        // an image.
        try {
            packageManager = BGSession.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(BGDeviceHelper.getPackageName(activity), 0);
            drawable = applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ImageView logoIcon = view.findViewById(BGUIHelper.ID("app_logo"));
        TextView appName = view.findViewById(BGUIHelper.ID("app_name"));
        appName.setText(BGDeviceHelper.getAppName(activity));
        logoIcon.setImageDrawable(drawable);
        // These params are changed in place, so the sizes set below apply to mContainer directly
        // and are also passed to the SDK through localExtra.
        ViewGroup.LayoutParams layoutParams = mContainer.getLayoutParams();
        Configuration configuration = activity.getResources().getConfiguration();
        int orientation = configuration.orientation;
        // Sizing reads the live configuration, not isLand, and locks the activity to the sensor
        // variant of its current orientation. Example: landscape 2400x1080 gives 2160x1080 (width
        // times 0.9), and portrait 1080x2400 gives 1080x2040 (height times 0.85).
        if (orientation  == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            layoutParams.width = (int) ((activity.getResources().getDisplayMetrics().widthPixels)*0.9);
            layoutParams.height = activity.getResources().getDisplayMetrics().heightPixels;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = (int) ((activity.getResources().getDisplayMetrics().heightPixels)*0.85);//根据实际需求计算宽高
        }else{
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = (int) ((activity.getResources().getDisplayMetrics().heightPixels)*0.85);//根据实际需求计算宽高
        }
        ATMediationRequestInfo mediationRequestInfo = null;
        // No mediation request info is given; the ad object is stored in mSplashAd so the
        // callbacks below can call show on it.
        mSplashAd = new ATSplashAd(activity, SPLASH_ID, mediationRequestInfo, new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
                ITXAdLog.d("闪屏加载完成");
                // The ad is shown as soon as it loads, into the container already on screen.
                mSplashAd.show(activity, mContainer);
            }

            @Override
            public void onNoAdError(AdError adError) {
                ITXAdLog.e("加载闪屏失败:" + adError.getFullErrorInfo());
                // Failure is reported as 100005, then the overlay is removed so it does not stay
                // over the game.
                sendCallback(cb,100005,adError.getFullErrorInfo());
                if (view != null) {
                    viewGroup.removeView(view);
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                ITXAdLog.d("闪屏显示 " + atAdInfo.toString());
                sendCallback(cb,100002,atAdInfo.toString());
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                ITXAdLog.d("闪屏被点击" + atAdInfo.toString());
                sendCallback(cb,100003,atAdInfo.toString());
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo) {
                ITXAdLog.d("闪屏消失" + atAdInfo.toString());
                // Dismiss is reported as 100001 before the overlay comes down; viewGroup is the
                // decor view captured by this call.
                sendCallback(cb,100001,atAdInfo.toString());
                if (view != null) {
                    viewGroup.removeView(view);
                }
            }
        }, 5000);
        // Set before loadAd so the SDK gets the container size computed above when it requests the
        // ad.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", layoutParams.width);
        localExtra.put("key_height", layoutParams.height);
        localExtra.put("ad_click_confirm_status", true);
        mSplashAd.setLocalExtra(localExtra);
        ITXLog.d("SplashAd isn't ready to show, start to request.");
        mSplashAd.loadAd();
        // Runs right after the request starts, with APP_ID and a null third argument.
        ATSplashAd.checkSplashDefaultConfigList(activity,APP_ID,null);
    }

    /**
     * 执行横幅广告
     */
    public void doBanner(Activity activity,  final ITXAdListener cb) {
        try {
            // Destroying the old banner and detaching its old container below keeps at most one
            // banner attached through this class.
            if (mBannerView != null)
                mBannerView.destroy();
            mBannerView = new ATBannerView(activity);
            mBannerView.setPlacementId(BANNER_ID);
            // Height is the screen width divided by 6.4 and truncated; for example, a 1080 px wide
            // screen gives 1080 / 6.4 = 168.75, which becomes 168 px.
            int height = (int) ((activity.getResources().getDisplayMetrics().widthPixels) / 6.4F);
            mBannerView.setLayoutParams(new FrameLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels, height));
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
            if (mBannerRl != null)
                parent.removeView(mBannerRl);
            // The same params object is used twice: for the inflated layout inside mBannerRl and
            // for mBannerRl inside the decor view, each time asking for full width at the bottom,
            // centred.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(activity).inflate(BGUIHelper.layoutID("biguo_banner_fragment"), null);
            mBannerRl = new RelativeLayout(activity);
            mBannerRl.addView(viewGroup, layoutParams);
            // The banner goes into the inflated biguo_banner_fragment layout at full width and the
            // height computed above.
            viewGroup.addView(mBannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            parent.addView(mBannerRl, layoutParams);
            // The listener is set before loadAd below, so load events are not missed.
            mBannerView.setBannerAdListener(new ATBannerExListener() {
                @Override
                public void onDeeplinkCallback(boolean isRefresh, ATAdInfo adInfo, boolean isSuccess) {
                    ITXAdLog.d("onDeeplinkCallback:" + adInfo.toString() + "--status:" + isSuccess);
                }

                @Override
                public void onBannerLoaded() {
                    ITXAdLog.d("onBannerLoaded");
                    // The view is made visible explicitly once content arrives.
                    mBannerView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerFailed(AdError adError) {
                    ITXAdLog.e("banner失败" + adError.getFullErrorInfo());
                    sendCallback(cb, 200005,"banner失败" + adError.getFullErrorInfo());
                }

                @Override
                public void onBannerClicked(ATAdInfo atAdInfo) {
                    ITXAdLog.d("Banner被点击");
                    // Click (200003) and show (200001) use the overload without a message, so the
                    // caller gets a null msg.
                    sendCallback(cb, 200003);
                }

                @Override
                public void onBannerShow(ATAdInfo atAdInfo) {
                    ITXAdLog.d("banner显示" + atAdInfo.toString());
                    sendCallback(cb, 200001);
                }

                @Override
                public void onBannerClose(ATAdInfo atAdInfo) {
                    ITXAdLog.d("banner被关闭" + atAdInfo.toString());
                    sendCallback(cb, 200004,"banner被关闭" + atAdInfo.toString());
                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                    ITXAdLog.e("自动刷新" + atAdInfo.toString());
                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {
                    ITXAdLog.e("自动刷新失败" + adError.getFullErrorInfo());
                    // An auto-refresh failure reuses 200005, the same code as a failed first load,
                    // so only the message prefix tells the two apart.
                    sendCallback(cb, 200005,"自动刷新失败" + adError.getFullErrorInfo());
                }
            });
            mBannerView.loadAd();

        } catch (Exception e) {
            // An exception while building or attaching the views is only logged; cb gets no event
            // in that case.
            ITXAdLog.e("发生异常" + e.toString());
        }
    }

    /**
     * 执行插屏
     */
    public void doInterstitial(final Activity activity, final ITXAdListener cb) {
        // A new interstitial is created on each call, and the field drops the previous one.
        mInterstitialAd = new ATInterstitial(activity, INTERSTITIAL_ID);
        mInterstitialAd.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                ITXAdLog.d("onDeeplinkCallback:" + adInfo.toString() + "--status:" + isSuccess);
            }

            @Override
            public void onInterstitialAdLoaded() {
                ITXAdLog.d("onInterstitialAdLoaded");
                // Showing is delayed by about one second on a new thread; if the sleep is
                // interrupted, the ad is still shown.
                new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mInterstitialAd.show(activity);
                }).start();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                ITXAdLog.d("onInterstitialAdLoadFail:\n" + adError.getFullErrorInfo());
                // Interstitial codes: 300001 show, 300003 click, 300004 close, 300005 load fail
                // and 300006 video error. Video start sends 300018 and video end sends 300017, the
                // opposite of the reward codes.
                sendCallback(cb, 300005,"onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                ITXAdLog.d("onInterstitialAdClicked:\n" + entity.toString());
                sendCallback(cb, 300003,"onInterstitialAdClicked" + entity.toString());
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                ITXAdLog.d("onInterstitialAdShow:\n" + entity.toString());
                sendCallback(cb, 300001,"onInterstitialAdShow" + entity.toString());
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                ITXAdLog.d("onInterstitialAdClose:\n" + entity.toString());
                sendCallback(cb, 300004,"onInterstitialAdClose" + entity.toString());
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                ITXAdLog.d("onInterstitialAdVideoStart:\n" + entity.toString());
                sendCallback(cb, 300018,"onInterstitialAdVideoStart" + entity.toString());
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                ITXAdLog.d("onInterstitialAdVideoEnd:\n" + entity.toString());
                sendCallback(cb, 300017,"onInterstitialAdVideoEnd" + entity.toString());
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                ITXAdLog.d("onInterstitialAdVideoError:\n" + adError.getFullErrorInfo());
                sendCallback(cb, 300006,"onInterstitialAdVideoError" + adError.getFullErrorInfo());
            }
        });

        mInterstitialAd.load();
    }

    /**
     * 执行激励广告
     */
    public void doRewardVideo(final Activity activity,  final ITXAdListener cb) {
        // A new rewarded ad is created on each call, and, as with the interstitial, it is shown
        // straight from its loaded callback.
        mRewardVideoAd = new ATRewardVideoAd(activity, REWARD_ID);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                ITXAdLog.d("激励加载完成");
                mRewardVideoAd.show(activity);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                ITXAdLog.e("onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                // A load failure and a play failure both report 400015; the play-failure message
                // carries the ad info, not the error text.
                sendCallback(cb, 400015,"onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                ITXAdLog.d("onRewardedVideoAdPlayStart" + atAdInfo.toString());
                // Play start is 400017 and play end is 400018.
                sendCallback(cb, 400017,"onRewardedVideoAdPlayStart" + atAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                ITXAdLog.d("onRewardedVideoAdPlayEnd" + atAdInfo.toString());
                sendCallback(cb, 400018,"onRewardedVideoAdPlayEnd" + atAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                ITXAdLog.e("onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                sendCallback(cb, 400015,"onRewardedVideoAdPlayFailed" + atAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                ITXAdLog.d("onRewardedVideoAdClosed:" + atAdInfo.toString());
                // Close (400014) is sent whether or not onReward fired, so the reward is signalled
                // only by the separate 400011 event.
                sendCallback(cb, 400014,"onRewardedVideoAdClosed" + atAdInfo.toString());
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                ITXAdLog.d("onReward:" + atAdInfo.toString());
                sendCallback(cb, 400011,"onReward" + atAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                ITXAdLog.d("onRewardedVideoAdPlayClicked:" + atAdInfo.toString());
                sendCallback(cb, 400013,"onRewardedVideoAdPlayClicked" + atAdInfo.toString());
            }
        });
        mRewardVideoAd.load();
    }

    /**
     * Only the banner is destroyed through the SDK; the other three ads are just dereferenced, and
     * the next do* call creates fresh objects in any case.
     */
    public void onDestroy() {
        if (mBannerView != null)
            mBannerView.destroy();
        if (mRewardVideoAd != null)
            mRewardVideoAd = null;
        if (mInterstitialAd != null)
            mInterstitialAd = null;
        if (mSplashAd != null)
            mSplashAd = null;
    }

    /**
     * Both overloads do nothing when cb is null, so callers may pass a null listener.
     */
    private void sendCallback(final ITXAdListener cb, int code) {
        if (cb != null) {
            cb.onAdEvent(code, null);
        }
    }

    private void sendCallback(final ITXAdListener cb, int code,String msg) {
        if (cb != null) {
            cb.onAdEvent(code, msg);
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel; for example, 50 dp
     * at density 2.75 gives 137.5 + 0.5 = 138 px.
     */
    public int dip2px(Activity activity ,float dpValue) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据包名获取应用名称, 找不到时返回空字符串
     */
    public static String getAppName(Context context,String packageName) {
            // Returns the package's label, or an empty string when PackageManager does not know
            // the package.
            PackageManager packageManager = context.getPackageManager();
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                return applicationInfo.loadLabel(packageManager).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return "";
    }

}
