/*
 * Exercises the union SDK's static entry points against the game activity under Robolectric: init
 * with its user-agreement popup, guest login, logout, pay, data reports, exit and logging. Each
 * test builds a fresh game activity in startGame. A single Game object serves as all four
 * listeners, so its events list shows in one order what the SDK reported. Most calls need mainInit
 * first, and the agreement flag in the UserInfo preferences decides whether mainInit waits for the
 * popup or answers init at once. Outgoing payloads are read from the BG_SDK log tag and from the
 * latest toast.
 */
package com.prisara.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.PopupWindow;

import com.Zenletia.TacticalKnight.UnityPlayerActivity;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.bg.sdk.common.ui.BGUserAgreePopWindow;
import com.bg.sdk.login.BGLoginInfo;
import com.prisara.union.common.ITXApi;
import com.prisara.union.common.ITXChannelManager;
import com.prisara.union.common.ITXLog;
import com.prisara.union.common.ITXUtils;
import com.prisara.union.entity.ITXDataEntity;
import com.prisara.union.entity.ITXLoginEntity;
import com.prisara.union.entity.ITXOrderEntity;
import com.prisara.union.listener.ITXExitGameListener;
import com.prisara.union.listener.ITXInitListener;
import com.prisara.union.listener.ITXLoginListener;
import com.prisara.union.listener.ITXLoginOutListener;
import com.zenletia.common.app.AppTest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ITXUnionSDKTest extends AppTest {
    /**
     * Rebuilt before every test; the SDK calls take it as their activity, and it owns the UserInfo
     * preferences.
     */
    private Activity game;
    /**
     * JUnit makes a new test instance per method, so the recorded events and the login start empty
     * in every test.
     */
    private final Game listener = new Game();

    /**
     * The game's side of the union SDK: records what it is told.
     */
    private static class Game implements ITXInitListener, ITXLoginListener, ITXLoginOutListener, ITXExitGameListener {
        /**
         * Each callback appends one entry, with failures carrying their message, so one list
         * assertion checks both order and text.
         */
        final List<String> events = new ArrayList<>();
        /**
         * The last entity handed to loginSuccess; a second login overwrites it.
         */
        ITXLoginEntity login;

        public void onInitFinish(Object obj) {
            events.add("init");
        }

        public void loginSuccess(ITXLoginEntity loginEntity) {
            login = loginEntity;
            events.add("login");
        }

        public void loginFail(String msg) {
            events.add("loginFail " + msg);
        }

        public void loginOutSuccess(Object obj) {
            events.add("logout");
        }

        public void loginOutFail(String msg) {
            events.add("logoutFail " + msg);
        }

        public void onExitFinish(Object obj) {
            events.add("exit");
        }
    }

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private void agreeBeforehand() {
        // Writes the same key and value the agreement button stores, so mainInit finds the user
        // agreed and calls onInitFinish without the popup; commit writes synchronously, before
        // mainInit reads it.
        game.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("IsAuthdUserAgreement", "1").commit();
    }

    private void mainInit() {
        ITXUnionSDK.mainInit(game, Configuration.ORIENTATION_PORTRAIT, listener, listener);
        // Runs what mainInit posted to the main looper, so the popup or the init callback is in
        // place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainInitAsksForTheAgreementThenFinishes() {
        mainInit();
        PopupWindow agreement = latestPopup();
        assertTrue(agreement.isShowing());
        assertEquals(Collections.emptyList(), listener.events);

        // Accepting the agreement is what lets init finish: it fires init, dismisses the popup,
        // stores the flag and sets the channel version in the extend params.
        click(agreement.getContentView(), "bg_btn_read");
        assertEquals(List.of("init"), listener.events);
        assertFalse(agreement.isShowing());
        assertEquals("1", game.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("IsAuthdUserAgreement", null));
        assertEquals("默认渠道", BGParamsHelper.getExtendParams().get("ch_sdk_version"));
    }

    @Test
    public void cancelKeepsTheAgreementOpenAndInitWaiting() {
        List<String> shared = new ArrayList<>();
        // The listener goes on the popup singleton before mainInit, and cancel reports code -1 to
        // it.
        BGUserAgreePopWindow.getInstance().setUserAgreeListener((obj, code) -> shared.add(code));
        mainInit();
        PopupWindow agreement = latestPopup();

        click(agreement.getContentView(), "bg_btn_cancel");
        assertEquals(List.of("-1"), shared);
        assertTrue(agreement.isShowing());
        // Cancel only shows a toast; the popup stays up and no init callback arrives, so init
        // waits for a later accept.
        assertEquals("提示", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), listener.events);
    }

    @Test
    public void initAnswerWithTxLoginPutsANewDefaultChannelInPlace() {
        agreeBeforehand();
        ITXApi before = ITXChannelManager.getInstance().Channel();
        mainInit();
        assertEquals(List.of("init"), listener.events);
        // With the default meta-data, mainInit keeps the channel object that was already there.
        assertSame(before, ITXChannelManager.getInstance().Channel());

        // Setting is_tx_login=1 in the meta-data makes the next mainInit install a new channel
        // object, so the same-instance check flips.
        setChannelParam("is_tx_login", "1");
        mainInit();
        assertNotSame(before, ITXChannelManager.getInstance().Channel());
    }

    @Test
    public void loginBeforeMainInitFails() {
        ITXUnionSDK.login(listener);
        // login checks initialisation first and reports the failure to the listener rather than
        // throwing.
        assertEquals(List.of("loginFail BGSDK not initialised: call mainInit first"), listener.events);
    }

    @Test
    public void loginKeepsTheGuestAccountOfTheDevice() throws Exception {
        agreeBeforehand();
        mainInit();
        ITXUnionSDK.login(listener);
        ITXLoginEntity first = listener.login;
        // A fresh device has no guest account, so the first login creates one and marks it as
        // first.
        assertTrue(first.isFirstLogin());
        assertEquals("tk_package_1", first.getPackageId());
        assertEquals("tk_ad_position_1", first.getAdPositionId());
        assertEquals("guest", first.getExt().get("account_type"));
        assertFalse(first.getAuthorizeCode().isEmpty());
        JSONObject user = ITXUnionSDK.getITXUserInfo();
        assertEquals(first.getUserId(), user.getString("user_id"));

        // Logging in again on the same device reuses the stored guest user id, clears the
        // first-login flag and issues a new authorize code.
        ITXUnionSDK.login(listener);
        assertEquals(first.getUserId(), listener.login.getUserId());
        assertFalse(listener.login.isFirstLogin());
        assertNotEquals(first.getAuthorizeCode(), listener.login.getAuthorizeCode());
    }

    @Test
    public void loginOutAnswersTheStoredListener() {
        agreeBeforehand();
        mainInit();
        ITXUnionSDK.login(listener);
        // loginOut takes no listener: it answers the one given to the last login, and
        // getITXUserInfo returns null once logged out.
        ITXUnionSDK.loginOut();
        assertNull(ITXUnionSDK.getITXUserInfo());
        ITXUnionSDK.loginOut();
        // The second loginOut finds no user and reports the failure through that same listener.
        assertEquals(List.of("init", "login", "logout", "logoutFail Nobody is logged in"), listener.events);
    }

    @Test
    public void payPassesTheOrderAndStaysUnpaid() {
        ITXUnionSDK.pay(ITXOrderEntity.create().setProductName("Gems").setMoney(6).setCurrency("CNY")
                .setRoleLevel("rl").setRoleName("rn").setServerId("si").setTradeNo("tn").setProductValue("pv")
                .setRoleId("ri").setServerName("sn").setCustom("cu").setPayFrom("pf").setOriginServerName("osn")
                .setOriginSrverId("osi").setRoleUniqueId("rui").setServerUniqueId("sui").setServerZoneId("szi")
                .setProductId("pi").setNotifyUrl("nu"));
        // The last BG_SDK message is the serialised order. Each set value is searched as a quoted
        // JSON string, and money 6 as a bare number followed by a comma.
        String order = logged("BG_SDK").get(logged("BG_SDK").size() - 1);
        for (String value : new String[]{"\"Gems\"", ":6,", "\"CNY\"", "\"rl\"", "\"rn\"", "\"si\"", "\"tn\"", "\"pv\"",
                "\"ri\"", "\"sn\"", "\"cu\"", "\"pf\"", "\"osn\"", "\"osi\"", "\"rui\"", "\"sui\"", "\"szi\"", "\"pi\""}) {
            assertTrue(value + " in " + order, order.contains(value));
        }
        // The notify URL is set on the entity but is absent from the logged order.
        assertFalse(order.contains("\"nu\""));
        // Pay shows a toast whose second line is the product name, amount and currency, here "Gems
        // 6 CNY".
        assertEquals("未支付\nGems 6 CNY", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportDataGoesOutWithTheExtendParamsAndFailuresAreSwallowed() {
        agreeBeforehand();
        mainInit();
        ITXUnionSDK.reportData(ITXDataEntity.create().setDataType(ITXDataEntity.REPORT_ENTER_GAME)
                .setExt(Map.of("k", "v")).setRoleId("ri").setRoleLevel("rl").setServerId("si").setServerName("sn")
                .setRoleName("rn").setOriginServerName("osn").setOriginSrverId("osi").setRoleUniqueId("rui")
                .setServerUniqueId("sui").setServerZoneId("szi").setUniqueID("uid"));
        String report = logged("BG_SDK").get(logged("BG_SDK").size() - 1);
        // REPORT_ENTER_GAME is serialised as dataType 3, the ext map is merged in as k:v, and the
        // SDK and channel versions from the extend params are added.
        for (String value : new String[]{"\"dataType\":3", "\"k\":\"v\"", "\"ri\"", "\"rl\"", "\"si\"", "\"sn\"",
                "\"rn\"", "\"osn\"", "\"osi\"", "\"rui\"", "\"sui\"", "\"szi\"",
                "\"tx_sdk_version\":\"4.7.10\"", "\"ch_sdk_version\":\"默认渠道\""}) {
            assertTrue(value + " in " + report, report.contains(value));
        }
        // The unique ID "uid" is set on the entity but is not sent.
        assertFalse(report.contains("uid"));

        // A null entity does not throw: the NullPointerException is caught and logged under
        // ITX_UNION.
        ITXUnionSDK.reportData(null);
        assertTrue(logged("ITX_UNION").get(logged("ITX_UNION").size() - 1).startsWith("上报数据异常：java.lang.NullPointerException"));
    }

    @Test
    public void exitParamsAndEntityExchange() {
        // exit needs no init and answers onExitFinish at once.
        ITXUnionSDK.exit(listener);
        assertEquals(List.of("exit"), listener.events);
        // The ad position and package id here match those on the guest login entity.
        assertEquals(Map.of("ad_position_id", "tk_ad_position_1", "package_id", "tk_package_1"), ITXUnionSDK.getITXParams());

        BGLoginInfo info = new BGLoginInfo();
        info.setType(2);
        info.setUserId("u");
        info.setAuthorizeCode("a");
        info.setAdPositionId("ap");
        info.setPackageId("p");
        info.setAge("18");
        info.setFirstLogin(true);
        info.setExt(Map.of("k", "v"));
        // entityExchange copies all eight fields of BGLoginInfo; comparing them as one list checks
        // each copy in a single assertion.
        ITXLoginEntity entity = ITXUtils.entityExchange(info);
        assertEquals(List.of(2, "u", "a", "ap", "p", "18", true, Map.of("k", "v")), List.of(entity.getType(),
                entity.getUserId(), entity.getAuthorizeCode(), entity.getAdPositionId(), entity.getPackageId(),
                entity.getAge(), entity.isFirstLogin(), entity.getExt()));
    }

    @Test
    public void logHonoursDebugAndToastNeedsTheContext() {
        ShadowLog.clear();
        // Neither a null message nor one logged with debug off reaches ITX_UNION.
        ITXLog.e(null);
        ITXLog.setDebug(false);
        ITXLog.e("hidden");
        ITXLog.setDebug(true);
        assertEquals(Collections.emptyList(), logged("ITX_UNION"));

        ITXLog.toast("shown");
        assertEquals("shown", ShadowToast.getTextOfLatestToast());
        // With the application context cleared, toast shows nothing, so the count stays at the one
        // toast shown before.
        BGSession.setApplicationContext(null);
        ITXLog.toast("not shown");
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
