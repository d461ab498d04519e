/*
 * Robolectric tests of the mini game from launch to close. Each test starts the game activity and
 * runs the ad SDK's mainInit, then sets channel meta-data through AppTest helpers and calls
 * miniGameLogin. The first test checks the intent that call starts, then builds BGActivity from it
 * to check the loaded page, the orientation, the timed tip popup and how the screen closes. The
 * second test checks that nothing opens without a mini game URL and that BGActivity built without
 * a config shows no content.
 */
package com.bg.sdk.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Zenletia.TacticalKnight.UnityPlayerActivity;
import com.bg.sdk.common.BGMiniGameManager;
import com.bg.sdk.common.helper.BGUIHelper;
import com.prisara.ad.ITXAdUnionSDK;
import com.zenletia.common.app.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BGActivityTest extends AppTest {
    /**
     * Set as mini_game_url and then expected as the WebView's last loaded URL.
     */
    private static final String URL = "file:///android_asset/zenletia/policy.html";
    private Activity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // mainInit runs before any launch, because the mini game is started from the game
        // activity.
        ITXAdUnionSDK.mainInit(game, Configuration.ORIENTATION_PORTRAIT, obj -> {
        });
        // Drops the permission request that the ad SDK's init makes.
        shadowOf(game).clearNextStartedActivities();
    }

    private Intent miniGameLogin() {
        BGMiniGameManager.getInstance().miniGameLogin();
        // The intent this call started on the game activity, or null when miniGameLogin started
        // nothing.
        return shadowOf(game).getNextStartedActivity();
    }

    @Test
    public void miniGamePlaysItsTimeThenTheTipClosesIt() {
        setChannelParam("mini_game_url", URL);
        setChannelParam("mini_game_detail", "Back to the game");
        setChannelParam("mini_game_duration", "30");
        setChannelParam("mini_game_is_landscape", "1");
        Intent intent = miniGameLogin();
        // The second call finds the run flag set, so it starts nothing.
        assertNull("one at a time", miniGameLogin());

        BGActivity miniGame = Robolectric.buildActivity(BGActivity.class, intent).setup().get();
        WebView page = miniGame.findViewById(BGUIHelper.ID("bg_webview"));
        assertEquals(URL, shadowOf(page).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, miniGame.getRequestedOrientation());
        // Records the newest popup before time passes, so the next check can show that no tip has
        // opened yet.
        PopupWindow before = latestPopup();
        // 29 of the configured 30 seconds pass, and the tip must not show yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(before, latestPopup());

        // The 30th second passes, so the tip with the mini_game_detail text appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow tip = latestPopup();
        assertTrue(tip.isShowing());
        assertEquals("Back to the game", ((TextView) tip.getContentView().findViewById(BGUIHelper.ID("tv_tips"))).getText());
        // Back is ignored while the tip is up; only its iv_confirm button finishes the activity.
        miniGame.onBackPressed();
        assertFalse(miniGame.isFinishing());
        click(tip.getContentView(), "iv_confirm");
        assertTrue(miniGame.isFinishing());
        // After the close, a new launch starts BGActivity again, so the run flag has been cleared.
        assertEquals(BGActivity.class.getName(), miniGameLogin().getComponent().getClassName());
    }

    @Test
    public void nothingOpensWithoutAMiniGame() {
        // No mini_game_url is set, so no activity starts.
        assertNull(miniGameLogin());

        // Built with no mini_game_config extra, the activity adds no view and logs a message under
        // BG_SDK.
        BGActivity empty = Robolectric.buildActivity(BGActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) empty.findViewById(android.R.id.content)).getChildCount());
        assertTrue(logged("BG_SDK").contains("miniGameConfig为空，不弹出小游戏"));
    }
}
