/*
 * Checks the life of BGSlideSubtitleView's popup after the ad SDK's mainInit. show opens one
 * popup, and a second show while it is up reuses it instead of opening another. Eleven seconds of
 * main-looper time let the animation end and the popup close. Two dismiss calls after that must
 * not throw.
 */
package com.bg.sdk.common.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.widget.PopupWindow;

import com.Zenletia.TacticalKnight.UnityPlayerActivity;
import com.prisara.ad.ITXAdUnionSDK;
import com.zenletia.common.app.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BGSlideSubtitleViewTest extends AppTest {

    @Test
    public void subtitleShowsOnceAndGoesWhenItsAnimationEnds() {
        ITXAdUnionSDK.mainInit(Robolectric.buildActivity(UnityPlayerActivity.class).setup().get(),
                Configuration.ORIENTATION_PORTRAIT, obj -> {
                });
        BGSlideSubtitleView.show();
        PopupWindow subtitle = latestPopup();
        assertTrue(subtitle.isShowing());
        BGSlideSubtitleView.show();
        assertSame(subtitle, latestPopup());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(subtitle.isShowing());
        // Dismissing a subtitle that is already closed, twice in a row, must not throw.
        BGSlideSubtitleView.dismiss();
        BGSlideSubtitleView.dismiss();
    }
}
