/*
 * Robolectric tests of the ad union SDK against its default channel. Each test starts the game
 * activity, usually calls mainInit and then an ad entry point, and compares the ordered event
 * codes the listeners append to events with an expected sequence. idleFor advances main-looper
 * time to drive timed steps such as removing the splash. Other tests cover init's permission
 * request and version extend param, the landscape layout choice, the union-ad path that opens the
 * mini game, empty placement ids, and the log's handling of null and debug.
 */
package com.prisara.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.Zenletia.TacticalKnight.UnityPlayerActivity;
import com.anythink.banner.api.ATBannerView;
import com.bg.sdk.common.BGMiniGameManager.MiniGameConfig;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.bg.sdk.common.ui.BGActivity;
import com.prisara.ad.common.ITXAdLog;
import com.prisara.ad.listener.ITXAdListener;
import com.prisara.ad.listener.ITXAdViewListener;
import com.zenletia.common.app.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ITXAdUnionSDKTest extends AppTest {
    private Activity game;
    /**
     * Shared by both listeners and by mainInit's callback, which adds 0, so every expected list
     * starts with 0 when mainInit ran.
     */
    private final List<Integer> events = new ArrayList<>();
    /**
     * Records only the event code; the message is ignored.
     */
    private final ITXAdListener listener = (event, msg) -> events.add(event);
    /**
     * Same as listener for view ads; the View and the message are dropped.
     */
    private final ITXAdViewListener viewListener = (view, event, msg) -> events.add(event);

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /**
     * Runs the main-looper tasks that fall due within the given time, with no real waiting.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void mainInit(int orientation) {
        ITXAdUnionSDK.mainInit(game, orientation, obj -> events.add(0));
    }

    @Test
    public void mainInitAsksTheGameForMissingPermissionsAndLogsARefusal() {
        mainInit(Configuration.ORIENTATION_PORTRAIT);
        // Init finished exactly once, before any ad call.
        assertEquals(List.of(0), events);
        // mainInit records the ad SDK's version as an extend param for reports.
        assertEquals("TopOn --- ASSDK --- v5.7.27", BGParamsHelper.getExtendParams().get("ch_ad_sdk_version"));
        String[] asked = shadowOf(game).getLastRequestedPermission().requestedPermissions;
        assertTrue(List.of(asked).contains(Manifest.permission.READ_PHONE_STATE));

        // new int[n] is all zeros, which equals PERMISSION_GRANTED, so this answer grants
        // everything and nothing is logged.
        game.onRequestPermissionsResult(shadowOf(game).getLastRequestedPermission().requestCode, asked,
                new int[asked.length]);
        assertFalse(logged("ITX_UNION").contains("申请读取外部存储权限失败。"));
        int[] refused = new int[asked.length];
        // Denying just the first permission is enough for the refusal message to be logged under
        // ITX_UNION.
        refused[0] = PackageManager.PERMISSION_DENIED;
        game.onRequestPermissionsResult(shadowOf(game).getLastRequestedPermission().requestCode, asked, refused);
        assertTrue(logged("ITX_UNION").contains("申请读取外部存储权限失败。"));
    }

    @Test
    public void landscapePicksTheLandscapeSplashLayout() {
        mainInit(Configuration.ORIENTATION_LANDSCAPE);
        ITXAdUnionSDK.doSplash(game, listener);
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        // The splash overlay is the newest child of the decor view; landscape makes its layout
        // horizontal.
        LinearLayout overlay = (LinearLayout) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(LinearLayout.HORIZONTAL, overlay.getOrientation());
    }

    @Test
    public void unionAdAlsoInitsTheUnionChannelThenOpensTheMiniGame() {
        setChannelParam("is_union_ad", "1");
        setChannelParam("mini_game_url", "file:///android_asset/zenletia/policy.html");
        setChannelParam("mini_game_duration", "5");
        // Stores the user agreement as accepted in the UserInfo preferences before init runs.
        game.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("IsAuthdUserAgreement", "1").commit();
        mainInit(Configuration.ORIENTATION_PORTRAIT);
        // With is_union_ad set to "1", init alone starts BGActivity with the mini game config.
        Intent miniGame = shadowOf(game).getNextStartedActivity();
        assertEquals(BGActivity.class.getName(), miniGame.getComponent().getClassName());
        MiniGameConfig config = (MiniGameConfig) miniGame.getSerializableExtra("mini_game_config");
        assertEquals("file:///android_asset/zenletia/policy.html", config.getUrl());
        // The duration string "5" arrives parsed as the int 5.
        assertEquals(5, config.getDuration());
    }

    @Test
    public void splashShowsThenRemovesItsOverlay() {
        mainInit(Configuration.ORIENTATION_PORTRAIT);
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        int children = decor.getChildCount();
        ITXAdUnionSDK.doSplash(game, listener);
        // idleFor(0) runs the posted tasks, so the overlay is added as one extra decor child.
        idleFor(0);
        assertEquals(children + 1, decor.getChildCount());
        idleFor(3000);
        // Init's 0 comes first, then 100002 and 100001; by then the overlay is gone and the child
        // count is back to its start.
        assertEquals(List.of(0, 100002, 100001), events);
        assertEquals(children, decor.getChildCount());
    }

    @Test
    public void bannerShowsAtTheBottom() {
        mainInit(Configuration.ORIENTATION_PORTRAIT);
        ITXAdUnionSDK.doBanner(game, listener);
        idleFor(100);
        assertEquals(List.of(0, 200003, 200001), events);
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        // The newest decor child holds a container whose first child is the ATBannerView.
        ViewGroup fragment = (ViewGroup) ((ViewGroup) decor.getChildAt(decor.getChildCount() - 1)).getChildAt(0);
        ATBannerView banner = (ATBannerView) fragment.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        // The banner's y position in the window plus its height equals the decor height, so its
        // bottom edge touches the bottom of the window.
        assertEquals(decor.getHeight(), at[1] + banner.getHeight());
    }

    @Test
    public void interstitialShowsASecondAfterLoadingThenCloses() throws InterruptedException {
        mainInit(Configuration.ORIENTATION_PORTRAIT);
        ITXAdUnionSDK.doInterstitial(game, listener);
        idleFor(0);
        // The channel shows it from its own thread, a second after the load.
        for (int waited = 0; waited < 10_000 && events.size() < 3; waited += 100) {
            // Polls in 100 ms steps, for up to 10 seconds, until init plus two ad events have
            // arrived; each idleFor(0) runs what the channel's thread posted to the main looper.
            Thread.sleep(100);
            idleFor(0);
        }
        // 3 more seconds of looper time let the interstitial close, which adds 300004.
        idleFor(3000);
        assertEquals(List.of(0, 300003, 300001, 300004), events);
    }

    @Test
    public void rewardVideoPlaysRewardsAndCloses() {
        mainInit(Configuration.ORIENTATION_PORTRAIT);
        ITXAdUnionSDK.doRewardVideo(game, listener);
        idleFor(3000);
        // The default channel sends exactly these five reward-video codes in this order after
        // init; any reordering fails the test.
        assertEquals(List.of(0, 400013, 400017, 400018, 400011, 400014), events);
    }

    @Test
    public void emptyPlacementsGetNoFill() {
        for (String id : new String[]{"SPLASH_ID", "BANNER_ID", "INTERSTITIAL_ID", "REWARD_ID"}) {
            // Blanks the placement ids of all four ad types.
            setChannelParam(id, "");
        }
        // appInit runs again after the ids are blanked and before mainInit.
        ITXAdUnionSDK.appInit(app());
        mainInit(Configuration.ORIENTATION_PORTRAIT);
        ITXAdUnionSDK.doSplash(game, listener);
        ITXAdUnionSDK.doBanner(game, listener);
        ITXAdUnionSDK.doInterstitial(game, listener);
        ITXAdUnionSDK.doRewardVideo(game, listener);
        idleFor(0);
        // The banner, interstitial and reward first codes come in call order, ahead of all four
        // no-fill codes; the splash has no first code here.
        assertEquals(List.of(0, 200003, 300003, 400013, 100005, 200005, 300005, 400015), events);
    }

    @Test
    public void otherAdsGetTheDefaultChannelsCodes() {
        // No mainInit runs here, so events holds only ad codes: the four native kinds all give
        // 500003, content gives 70003 and extra gives 80003.
        ITXAdUnionSDK.doNative(game, 0, viewListener);
        ITXAdUnionSDK.doNativeAdvance(game, 0, viewListener);
        ITXAdUnionSDK.doNativeReward(game, 0, viewListener);
        ITXAdUnionSDK.doNativeTempletNormal(game, listener);
        ITXAdUnionSDK.doContentAd(game, listener);
        ITXAdUnionSDK.doExtraAd(game, listener);
        assertEquals(List.of(500003, 500003, 500003, 500003, 70003, 80003), events);
    }

    @Test
    public void logHonoursDebugAndDropsNull() {
        ShadowLog.clear();
        // Null messages must write nothing.
        ITXAdLog.d(null);
        ITXAdLog.e(null);
        ITXAdLog.setDebug(false);
        // With debug off, d must not log.
        ITXAdLog.d("hidden");
        ITXAdLog.setDebug(true);
        // The log was cleared at the start, so an empty list proves that none of these calls wrote
        // under ITX_UNION.
        assertEquals(Collections.emptyList(), logged("ITX_UNION"));
    }
}
