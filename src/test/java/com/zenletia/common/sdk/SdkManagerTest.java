/*
 * Checks SdkManager both as the app's Application leaves it and as a test re-initialises it. It
 * covers the configuration read at start, the SDKs started, the policy page picked, silent login,
 * and the map from each game activity to its ActivitySdk. Tests that need their own configuration
 * first call clearProcessState, because the app start has already initialised the singletons.
 * Private state is read through reflection.
 */
package com.zenletia.common.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.Zenletia.TacticalKnight.UnityPlayerActivity;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.prisara.ad.channel.ITXAd3rdChannel;
import com.prisara.ad.common.ITXAdChannelManager;
import com.zenletia.common.app.AppTest;
import com.zenletia.sdk.login.LoginCallback;
import com.zenletia.sdk.login.LoginManager;
import com.zenletia.sdk.login.bean.ErrorInfo;
import com.zenletia.sdk.login.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest extends AppTest {

    @Test
    public void appStartLoadsTheConfigAndStartsTheSdksOnce() {
        // Loaded by the app start before the test body runs; the values asserted below come from
        // it.
        SdkConfig config = SdkManager.getInstance().getConfig();
        assertEquals("tk_bugly_app", config.getBuglyAppId());
        assertSame(UnityPlayerActivity.class, config.getMainActivityClass());
        assertSame(app(), BGSession.getApplicationContext());
        // App start also installs the third-party ad channel and records both SDK versions in the
        // extend params.
        assertTrue(ITXAdChannelManager.getInstance().Channel() instanceof ITXAd3rdChannel);
        assertEquals("4.7.10", BGParamsHelper.getExtendParams().get("tx_sdk_version"));
        assertEquals("1.0.1", BGParamsHelper.getExtendParams().get("tx_ad_sdk_version"));

        // A second init is ignored: the config stays the object set at app start.
        SdkManager.getInstance().init(app(), new SdkConfig());
        assertSame(config, SdkManager.getInstance().getConfig());
    }

    @Test
    public void initTakesTheEnabledPolicySlotAndLogsInSilently() {
        clearProcessState();
        List<String> logins = new ArrayList<>();
        LoginManager.getInstance().setLoginCallback(failuresInto(logins));
        // With silent login on, init tries to sign in at once, and the failure arrives
        // synchronously, before init returns.
        SdkManager.getInstance().init(app(), new SdkConfig().setZenletiaPolicy2(true).setSilentLogin(true)
                .setZenletiaShowPolicy(true).setMainActivityClass(UnityPlayerActivity.class));
        assertEquals(List.of("-1: No signed-in account"), logins);

        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // The policy dialog's custom area holds the pages; collecting the loaded URLs shows which
        // policy slot was used.
        ViewGroup pages = (ViewGroup) ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.custom);
        List<String> shown = new ArrayList<>();
        collectUrls(pages, shown);
        // Only the second policy page loads, matching setZenletiaPolicy2(true).
        assertEquals(List.of("file:///android_asset/zenletia/policy2.html"), shown);
    }

    @Test
    public void attachActivityNeedsInitForwardsLoginAndFollowsTheActivityUntilDestroyed() throws Exception {
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // Creating the game activity under the app-start config already shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Map<?, ?> activitySdks = activitySdks();
        assertTrue(activitySdks.containsKey(game.get()));
        List<String> logins = new ArrayList<>();
        ((ActivitySdk) activitySdks.get(game.get())).setLoginListener(failuresInto(logins));
        LoginManager.getInstance().silentLogin();
        assertEquals(List.of("-1: No signed-in account"), logins);
        // Destroying the activity removes its entry, so the map does not hold destroyed
        // activities.
        game.pause().stop().destroy();
        assertFalse(activitySdks.containsKey(game.get()));

        clearProcessState();
        // After clearing, getInstance builds a manager that has not been initialised, and
        // attachActivity rejects the activity.
        SdkManager.getInstance();
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> SdkManager.getInstance().attachActivity(game.get()));
        assertEquals("Not initialed", error.getMessage());
    }

    /**
     * Records only failures, as ErrorInfo text such as "-1: No signed-in account"; the other
     * callbacks do nothing.
     */
    private static LoginCallback failuresInto(List<String> logins) {
        return new LoginCallback() {
            public void onLoginCancel() {
            }

            public void onLogout() {
            }

            public void onLoginSuccess(UserInfo userInfo) {
            }

            public void onLoginFail(ErrorInfo errorInfo) {
                logins.add(errorInfo.toString());
            }

            public void onUserInfoUpdate(UserInfo userInfo) {
            }
        };
    }

    private static Map<?, ?> activitySdks() throws Exception {
        // Reads the private map by its field name, so renaming the field breaks these tests.
        Field field = SdkManager.class.getDeclaredField("activitySdks");
        field.setAccessible(true);
        return (Map<?, ?>) field.get(SdkManager.getInstance());
    }

    private static void collectUrls(View view, List<String> urls) {
        // WebView is checked before ViewGroup because it is one; its children are not walked.
        if (view instanceof WebView) {
            urls.add(shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectUrls(((ViewGroup) view).getChildAt(i), urls);
            }
        }
    }
}
