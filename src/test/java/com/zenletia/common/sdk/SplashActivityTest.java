/*
 * Follows the app's splash screen through looper time. The splash ad holds the screen for 3 s,
 * then the splash image shows for 2 s before the game activity is started, and the splash finishes
 * within 500 ms after that. A second test empties the ad slot id, so the ad has no fill and the
 * image appears at once.
 */
package com.zenletia.common.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Zenletia.TacticalKnight.UnityPlayerActivity;
import com.prisara.ad.ITXAdUnionSDK;
import com.zenletia.common.app.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ImageView splashImage(SplashActivity splash) {
        // The image is the first child of the content frame.
        return (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void splashAdThenTheImageThenTheGame() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(2900);
        assertNull("shown, not yet dismissed", splashImage(splash).getDrawable());

        idleFor(100);
        assertNotNull(splashImage(splash).getDrawable());
        // At 4.9 s, 1.9 s after the image appeared, no activity has been started yet.
        idleFor(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());

        idleFor(100);
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Starting the game does not finish the splash at once; it finishes within the next 500
        // ms.
        assertFalse(splash.isFinishing());
        idleFor(500);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noFillAlsoShowsTheImage() {
        setChannelParam("SPLASH_ID", "");
        // appInit runs again so the ad SDK reads the empty SPLASH_ID.
        ITXAdUnionSDK.appInit(app());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(0);
        assertNotNull(splashImage(splash).getDrawable());
    }
}
