/*
 * Drives each activity through its lifecycle by hand with ActivityControllers, since Robolectric
 * does not start activities on its own. At each 100 ms step it takes the intent the front activity
 * started, launches it, and pauses, stops and later destroys the activity behind. It then prints
 * the front screen's view tree and any new dialog. Printing walks the decor view recursively and
 * renders only visible text, image and web views. The loop needs each started class to be on the
 * test classpath and named in an explicit intent.
 */
package com.zenletia.common.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.Zenletia.TacticalKnight.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app as Android does: the manifest's Application, then its launcher activity, and
 * each activity that one starts, until the game's activity is up. Prints each screen that comes
 * up and what it shows. Run it with the README's start command; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Text of the last printed screen; a screen is printed again only when its description
     * changes, not on every step.
     */
    private String lastScreen = "";
    /**
     * The dialog already printed, so each dialog is printed once.
     */
    private Dialog lastDialog;

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The manifest's launcher activity, resolved as the system would for a home-screen tap.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> front = launch(launch);
        ActivityController<? extends Activity> back = null;
        // At most 300 steps of 100 ms, or 30 s of looper time; if the game is not up by then, the
        // loop ends and reports whatever is in front.
        for (int ms = 0; ms < 30_000; ms += 100) {
            Intent next = shadowOf(front.get()).getNextStartedActivity();
            if (next != null) {
                // The started activity comes to the front; the one that started it goes behind.
                front.pause();
                back = front;
                front = launch(next);
                // Stopping only after the new activity is set up follows Android's order: the old
                // one pauses, the new one resumes, then the old one stops.
                back.stop();
            }
            // The activity behind is kept stopped until it finishes, then it is destroyed and
            // dropped.
            if (back != null && back.get().isFinishing()) {
                back.destroy();
                back = null;
            }
            print(front.get());
            // Stops only once the game is in front and nothing remains behind. A splash that
            // starts the game and finishes later keeps the loop going until it finishes.
            if (front.get() instanceof UnityPlayerActivity && back == null) {
                break;
            }
            // Advances the looper clock by 100 ms, firing delayed posts such as splash timers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("Up: " + front.get().getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launch(Intent intent) {
        try {
            // Needs an explicit intent: the component's class name is loaded, and the class is
            // built with the intent as its launch intent.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create and resume, then makes the activity visible.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void print(Activity activity) {
        StringBuilder screen = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
        describe(activity.getWindow().getDecorView(), "  ", screen);
        if (!screen.toString().equals(lastScreen)) {
            System.out.print(screen);
            lastScreen = screen.toString();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is printed only when it is the latest, new and showing; a dismissed one is
        // skipped.
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            StringBuilder text = new StringBuilder("Dialog over " + activity.getClass().getSimpleName() + "\n");
            describe(dialog.getWindow().getDecorView(), "  ", text);
            System.out.print(text);
            lastDialog = dialog;
        }
    }

    private void describe(View view, String indent, StringBuilder out) {
        // An invisible or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resource package, are named; framework
        // and generated ids print without a name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // The order of checks matters. WebView is a ViewGroup, so testing ViewGroup first would
        // walk its children instead of printing its URL. Buttons and EditTexts come out as
        // TextViews with their text.
        if (view instanceof TextView) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id)
                    .append(" \"").append(((TextView) view).getText()).append("\"\n");
        } else if (view instanceof ImageView) {
            Drawable image = ((ImageView) view).getDrawable();
            // An image shows as empty, as a bitmap with its size (for example "bitmap 64x64"), or
            // by its drawable class name.
            out.append(indent).append("ImageView").append(id).append(image == null ? " (empty)"
                    : image instanceof BitmapDrawable
                    ? " bitmap " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight()
                    : " " + image.getClass().getSimpleName()).append("\n");
        } else if (view instanceof WebView) {
            out.append(indent).append("WebView").append(id).append(" ")
                    .append(shadowOf((WebView) view).getLastLoadedUrl()).append("\n");
        } else if (view instanceof ViewGroup) {
            // Children keep the same indent, so the output is a flat list in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent, out);
            }
        }
    }
}
