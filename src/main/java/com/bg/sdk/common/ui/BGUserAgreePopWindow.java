/*
 * Asks the user once to accept the user and privacy agreement. The answer is stored in shared
 * preferences and reported through two listeners: the one passed to showUserAgreement and an
 * optional global one. If the user has already agreed, or the channel parameter is_use_user_agree
 * is not "1", both listeners get "200" at once and no window appears. Otherwise a popup with a
 * WebView shows the agreement page. Accepting stores the flag, notifies both listeners and closes
 * the popup. Declining notifies only the global listener and leaves the popup open.
 */
package com.bg.sdk.common.ui;

import static com.bg.sdk.common.http.BGUrl.URL_USER_AGREEMENT;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bg.sdk.common.BGCHParams;
import com.bg.sdk.common.BGLog;
import com.bg.sdk.common.BGSDKListener;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGDeviceHelper;
import com.bg.sdk.common.helper.BGUIHelper;
import com.bg.sdk.common.web.BGWebHelper;
import com.prisara.union.common.ITXChannelManager;

import java.util.HashMap;

/**
 * 用户使用协议 与 隐私协议
 */
public class BGUserAgreePopWindow {

    /**
     * Created lazily by getInstance() and then reused.
     */
    private static BGUserAgreePopWindow instance;

    private BGUserAgreePopWindow() {

    }

    public static BGUserAgreePopWindow getInstance() {
        if (instance == null) {
            instance = new BGUserAgreePopWindow();
        }
        return instance;
    }

    private String USER_AGREE_URL;
    private BGPopWindow mUserAgreePopWindow;
    private boolean isUse3rdUserAgree; //是否使用第三方的协议
    /**
     * Optional global listener. It is notified before the per-call listener whenever both are
     * given the same result.
     */
    private BGSDKListener userAgreeListener;

    public void setUse3rdUserAgree(boolean use3rdUserAgree) {
        isUse3rdUserAgree = use3rdUserAgree;
    }

    //设置协议链接
    public void setUserAgreeUrl(String agreeUrl) {
        USER_AGREE_URL = agreeUrl;
    }

    public void setUserAgreeListener(BGSDKListener listener) {
        userAgreeListener = listener;
    }



    /**
     * Writes "1" under "IsAuthdUserAgreement" in the private "UserInfo" preferences. apply() saves
     * to disk in the background.
     */
    private static void setIsAuthdUserAgreement(Activity mainActivity) {
        SharedPreferences sp = mainActivity.getSharedPreferences("UserInfo", Application.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.putString("IsAuthdUserAgreement", "1");
        e.apply();
    }

    private static boolean getIsAuthdUserAgreement(Activity mainActivity) {
        SharedPreferences sp = mainActivity.getSharedPreferences("UserInfo", Application.MODE_PRIVATE);
        // Treats a missing key as "0", so only a saved "1" counts as agreed.
        return "1".equals(sp.getString("IsAuthdUserAgreement", "0"));
    }

    /**
     * 用户授权协议
     */
    public void showUserAgreement(BGSDKListener listener) {
        // Blocks a second popup while one is showing. The field is assigned inside the posted
        // runnable, so it is only non-null after that runnable has run.
        if (mUserAgreePopWindow != null) {
            BGLog.e("窗体已存在!!!");
            return;
        }
        boolean isAuthdAgreed = getIsAuthdUserAgreement(BGSession.getMainActivity());
        boolean isOpenUserAgreement = "1".equals(BGCHParams.getParams("is_use_user_agree"));
        if (isAuthdAgreed || !isOpenUserAgreement) {
            if (userAgreeListener != null) {
                userAgreeListener.onFinish(null, "200");
            }
            listener.onFinish(null, "200");
            return;
        }
        View rootView = BGSession.getMainActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // Posted to the content view so the popup is shown once that view has been attached to a
        // window.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(BGSession.getApplicationContext()).inflate(BGUIHelper.layoutID("biguo_agreement_view"), null);
                mUserAgreePopWindow = new BGPopWindow(BGSession.getMainActivity(), view,
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true, false);
                mUserAgreePopWindow.setAnimationStyle(BGUIHelper.styleID("bg_popwin_bulletin_anim_style"));
                mUserAgreePopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                view.findViewById(BGUIHelper.ID("bg_btn_read")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores the agreement first, so the next call skips the popup. Nulling
                        // the field afterwards lets showUserAgreement run again.
                        setIsAuthdUserAgreement(BGSession.getMainActivity());
                            if (userAgreeListener != null) {
                                userAgreeListener.onFinish(null, "200");
                            }
                        listener.onFinish(null, "200");
                        mUserAgreePopWindow.closePopWin();
                        mUserAgreePopWindow=null;
                    }
                });
                view.findViewById(BGUIHelper.ID("bg_btn_cancel")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userAgreeListener != null) {
                            userAgreeListener.onFinish(null, "-1");
                        }
                        String toast = "";
                        BGToastView.show("提示", toast);

                    }
                });
                WebView webView = view.findViewById(BGUIHelper.ID("bg_webview"));
                BGWebHelper.setUpWebConfig(webView);
                // WebView.loadUrl(String, Map) sends these entries as extra HTTP request headers,
                // not as query parameters.
                HashMap<String, String> params=new HashMap<>();
                params.put("packageName", BGSession.getApplicationContext().getPackageName());
                params.put("appName", BGDeviceHelper.getAppName(BGSession.getMainActivity()));
                params.put("channel", ITXChannelManager.getInstance().Channel().channelInfo);
                params.put("txPackageId", BGCHParams.getParams("TX_PACKAGE_ID"));
                String URL=URL_USER_AGREEMENT;
                // A channel-supplied user_agree_url replaces the default only if it contains
                // "http".
                if (BGCHParams.getParams("user_agree_url").contains("http")) {
                    URL = BGCHParams.getParams("user_agree_url");
                }
                webView.loadUrl(URL,params);
            }
        });


    }


}
