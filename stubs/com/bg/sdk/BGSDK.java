/*
 * Stand-in for the BG platform's sign-in, billing and report service (its server can't be had):
 * the members ITXDefaultChannel calls. The init answer comes from the channel parameters, the
 * account is a guest account kept on this device, pay never buys anything and answers unpaid,
 * and reports are written to the log.
 */
package com.bg.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bg.sdk.common.BGCHParams;
import com.bg.sdk.common.BGLog;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.bg.sdk.common.ui.BGToastView;
import com.bg.sdk.common.ui.BGUserAgreePopWindow;
import com.bg.sdk.init.BGInitListener;
import com.bg.sdk.init.BGInitModel;
import com.bg.sdk.login.BGExitGameListener;
import com.bg.sdk.login.BGLoginInfo;
import com.bg.sdk.login.BGLoginListener;
import com.bg.sdk.login.BGLoginOutListener;
import com.bg.sdk.pay.BGOrderInfo;
import com.bg.sdk.report.BGDataEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class BGSDK {
    private static BGLoginOutListener loginOutListener;

    public static void appInit(Application application) {
        BGSession.setApplicationContext(application);
    }

    /**
     * Init finishes once the user agreement answers "200".
     */
    public static void mainInit(Activity activity, BGInitListener initListener, BGLoginOutListener loginOutListener) {
        BGSession.setMainActivity(activity);
        BGSDK.loginOutListener = loginOutListener;
        BGUserAgreePopWindow.getInstance().showUserAgreement((obj, code) -> {
            if ("200".equals(code)) {
                BGSession.setInitModel(new BGInitModel("1".equals(BGCHParams.getParams("is_tx_login")) ? 1 : 0));
                initListener.initFinish(BGSession.getInitModel());
            }
        });
    }

    /**
     * Logs in the device's guest account, made on the first login.
     */
    public static void login(BGLoginListener loginListener) {
        if (BGSession.getInitModel() == null) {
            loginListener.loginFail("BGSDK not initialised: call mainInit first");
            return;
        }
        SharedPreferences sp = BGSession.getApplicationContext().getSharedPreferences("BGGuest", Context.MODE_PRIVATE);
        String userId = sp.getString("user_id", null);
        boolean firstLogin = userId == null;
        if (firstLogin) {
            userId = UUID.randomUUID().toString();
            sp.edit().putString("user_id", userId).apply();
        }
        BGLoginInfo info = new BGLoginInfo();
        info.setUserId(userId);
        info.setAuthorizeCode(UUID.randomUUID().toString());
        info.setFirstLogin(firstLogin);
        info.setPackageId(BGCHParams.getParams("TX_PACKAGE_ID"));
        info.setAdPositionId(BGCHParams.getParams("TX_AD_POSITION_ID"));
        info.getExt().put("account_type", "guest");
        try {
            BGSession.setUserInfo(new JSONObject()
                    .put("user_id", userId)
                    .put("package_id", info.getPackageId())
                    .put("ad_position_id", info.getAdPositionId()));
        } catch (JSONException e) {
            loginListener.loginFail(e.toString());
            return;
        }
        loginListener.loginSuccess(info);
    }

    public static void loginOut() {
        if (BGSession.getUserInfo() == null) {
            loginOutListener.loginOutFail("Nobody is logged in");
            return;
        }
        BGSession.setUserInfo(null);
        loginOutListener.loginOutSuccess(null);
    }

    /**
     * No purchase is ever made: the player is told the order stays unpaid.
     */
    public static void pay(BGOrderInfo orderInfo) {
        BGLog.e("pay: " + orderInfo);
        BGToastView.show("未支付", orderInfo.getProductName() + " " + orderInfo.getMoney() + " " + orderInfo.getCurrency());
    }

    public static void dataUpload(BGDataEntity dataEntity) {
        BGLog.e("dataUpload: " + dataEntity + " extend: " + new JSONObject(BGParamsHelper.getExtendParams()));
    }

    public static void exit(BGExitGameListener exitGameListener) {
        exitGameListener.exit(null);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public static void onDestory() {
    }
}
