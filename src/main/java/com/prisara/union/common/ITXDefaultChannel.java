/*
 * Adapts the SDK's channel calls to BGSDK: each override turns the ITX listener or entity into its
 * BG counterpart, calls BGSDK and relays the callback back to the ITX side. mainInit also wires
 * BGSDK's logout callbacks to whatever listener ITXSession holds when they fire, and it may
 * install a fresh default channel in ITXChannelManager. Lifecycle hooks that are not overridden
 * here stay as the base no-ops.
 */
package com.prisara.union.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bg.sdk.BGSDK;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.bg.sdk.common.incrementalupdate.BGIncreUpdateManager;
import com.bg.sdk.init.BGInitListener;
import com.bg.sdk.login.BGExitGameListener;
import com.bg.sdk.login.BGLoginInfo;
import com.bg.sdk.login.BGLoginListener;
import com.bg.sdk.login.BGLoginOutListener;
import com.bg.sdk.pay.BGOrderInfo;
import com.bg.sdk.report.BGDataEntity;
import com.prisara.union.entity.ITXDataEntity;
import com.prisara.union.entity.ITXLoginEntity;
import com.prisara.union.entity.ITXOrderEntity;
import com.prisara.union.listener.ITXExitGameListener;
import com.prisara.union.listener.ITXInitListener;
import com.prisara.union.listener.ITXLoginListener;

public class ITXDefaultChannel extends ITXApi{

    public ITXDefaultChannel(){
        // ITXChannelManager logs this label when this channel is picked, and mainInit sends it to
        // BGSDK as the ch_sdk_version extend parameter.
        channelInfo = "默认渠道";
    }

    @Override
    public void appInit(Application application) {
        BGSDK.appInit(application);
    }

    @Override
    public void exit(final ITXExitGameListener exitGameListener) {
        // exitGameListener must be non-null; the BG exit object is passed through unchanged to
        // onExitFinish.
        BGSDK.exit(new BGExitGameListener() {
            @Override
            public void exit(Object o) {
                exitGameListener.onExitFinish(o);
            }
        });
    }

    @Override
    public void mainInit(Activity activity, int screenType, final ITXInitListener iTXInitListener) {
        // Added before BGSDK.mainInit is called, so the parameter is already registered when init
        // starts.
        BGParamsHelper.addExtendParams("ch_sdk_version",channelInfo);
        BGSDK.mainInit(activity, new BGInitListener() {
            @Override
            public void initFinish(Object o) {
                ITXLog.e("is_tx_login:"+ BGSession.getInitModel().getIs_tx_login()+" -- 为1时切为星辰登录");
                // An is_tx_login value of 1 replaces the manager's channel with a new
                // ITXDefaultChannel, so later calls through ITXChannelManager reach BGSDK even if
                // a third-party channel had been loaded; any other value keeps the current
                // channel.
                if (BGSession.getInitModel().getIs_tx_login() == 1){
                    ITXChannelManager.getInstance().setChannel(new ITXDefaultChannel());
                }
                ITXLog.e("星辰SDK初始化成功---当前线程："+ Thread.currentThread().getName()+"--:"+ Thread.currentThread().getId());
                // The version check starts before the game's init listener fires, so onInitFinish
                // is the last step of this callback.
                BGIncreUpdateManager.checkVersion();
                iTXInitListener.onInitFinish(o);
            }
        }, new BGLoginOutListener() {
            @Override
            public void loginOutSuccess(Object o) {
                // The listener is read from ITXSession when the callback fires, not when mainInit
                // runs, so ITXSession.setLoginOutListener must have been called by then or this
                // line throws a NullPointerException.
                ITXSession.getLoginOutListener().loginOutSuccess(o);
            }

            @Override
            public void loginOutFail(String s) {
                ITXSession.getLoginOutListener().loginOutFail(s);
            }
        });
    }

    @Override
    public void login(final ITXLoginListener loginListener) {
        BGSDK.login(new BGLoginListener() {
            @Override
            public void loginSuccess(BGLoginInfo bgLoginInfo) {
                // Copies seven BGLoginInfo fields into a new ITXLoginEntity. type is not set here
                // and stays 0, unlike ITXUtils.entityExchange, which also copies it.
                ITXLoginEntity loginEntity = new ITXLoginEntity();
                loginEntity.setUserId(bgLoginInfo.getUserId());
                loginEntity.setAuthorizeCode(bgLoginInfo.getAuthorizeCode());
                loginEntity.setExt(bgLoginInfo.getExt());
                loginEntity.setFirstLogin(bgLoginInfo.isFirstLogin());
                loginEntity.setAge(bgLoginInfo.getAge());
                loginEntity.setPackageId(bgLoginInfo.getPackageId());
                loginEntity.setAdPositionId(bgLoginInfo.getAdPositionId());
                loginListener.loginSuccess(loginEntity);
            }

            @Override
            public void loginFail(String s) {
                loginListener.loginFail(s);
            }
        });
    }

    @Override
    public void loginOut() {
        BGSDK.loginOut();
    }

    @Override
    public void pay(ITXOrderEntity entity) {
        // Field-by-field copy into BGOrderInfo with no checks, so any ITXOrderEntity field left
        // unset arrives with its default: an empty string, null for the five fields without
        // initialisers, 0 for money or RMB for currency.
        BGOrderInfo orderInfo = BGOrderInfo.create()
                .setProductName(entity.getProductName())
                .setMoney(entity.getMoney())
                .setCurrency(entity.getCurrency())
                .setRoleLevel(entity.getRoleLevel())
                .setRoleName(entity.getRoleName())
                .setServerId(entity.getServerId())
                .setTradeNo(entity.getTradeNo())
                .setProductValue(entity.getProductValue())
                .setRoleId(entity.getRoleId())
                .setServerName(entity.getServerName())
                .setCustom(entity.getCustom())
                .setPayFrom(entity.getPayFrom())
                .setOriginServerName(entity.getOriginServerName())
                .setOriginSrverId(entity.getOriginSrverId())
                .setRoleUniqueId(entity.getRoleUniqueId())
                .setServerUniqueId(entity.getServerUniqueId())
                .setServerZoneId(entity.getServerZoneId())
                .setProductId(entity.getProductId());
        BGSDK.pay(orderInfo);
    }

    @Override
    public void reportData(ITXDataEntity entity) {
        // Any exception thrown while building or uploading is caught and logged through ITXLog.e,
        // so the caller gets no error, and nothing is logged at all once ITXLog debug is off.
        try {
            BGDataEntity bgEntity = BGDataEntity.create()
                    .setDataType(entity.getDataType())
                    .setExt(entity.getExt())
                    .setRoleId(entity.getRoleId())
                    .setRoleLevel(entity.getRoleLevel())
                    .setServerId(entity.getServerId())
                    .setServerName(entity.getServerName())
                    .setRoleName(entity.getRoleName())
                    .setOriginServerName(entity.getOriginServerName())
                    .setOriginSrverId(entity.getOriginSrverId())
                    .setRoleUniqueId(entity.getRoleUniqueId())
                    .setServerUniqueId(entity.getServerUniqueId())
                    .setServerZoneId(entity.getServerZoneId());
            BGSDK.dataUpload(bgEntity);
        }catch (Exception e){
            ITXLog.e("上报数据异常："+e.toString());
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        BGSDK.onActivityResult(activity,requestCode,resultCode,data);
    }

    @Override
    public void onPause() {
        super.onPause();
        BGSDK.onPause();
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        BGSDK.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        BGSDK.onResume();
    }

    @Override
    public void onDestroy() {
        // BGSDK is torn down before the empty base hook runs, the reverse of the other lifecycle
        // overrides here, which call super first.
        BGSDK.onDestory();
        super.onDestroy();
    }
}
