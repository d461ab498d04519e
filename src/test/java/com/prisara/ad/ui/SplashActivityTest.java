/*
 * Runs the ad splash screen under Robolectric and checks what it does after three seconds of
 * main-looper time. With a task list whose top activity is the splash, it starts the game activity
 * once and finishes. With no task list, it starts nothing and still finishes. Both tests extend
 * AppTest, so the SDK singletons are cleared after each one.
 */
package com.prisara.ad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Looper;

import com.Zenletia.TacticalKnight.UnityPlayerActivity;
import com.zenletia.common.app.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {

    @Test
    public void splashAdThenTheGameOnce() {
        // The host's task list: this screen is on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), SplashActivity.class);
        // Puts one running task, topped by the splash, into the shadowed ActivityManager; the
        // second test skips this and so sees an empty task list.
        shadowOf(app().getSystemService(ActivityManager.class)).setTasks(List.of(task));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock three seconds ahead and runs every delayed message due by
        // then, so the splash's timed step has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent it returns, so a second null shows the game
        // was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withNoOtherMainActivityFoundTheSplashJustFinishes() {
        // No task list is set, so the lookup of the next main activity finds none.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
