/*
 * Base class for the Robolectric tests. After each test it nulls the static reference fields of
 * the listed SDK singletons and helper classes. It also offers helpers to reach the application,
 * change manifest meta-data, find the latest popup, click a view by id name and read logs by tag.
 * Subclasses call clearProcessState themselves when a test must start from an app with no SDK
 * state.
 */
package com.zenletia.common.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;

import com.bg.adsdk.init.BGAdInitManager;
import com.bg.sdk.BGSDK;
import com.bg.sdk.common.BGMiniGameManager;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.ui.BGSlideSubtitleView;
import com.bg.sdk.common.ui.BGUserAgreePopWindow;
import com.prisara.ad.common.ITXAdChannelManager;
import com.prisara.union.common.ITXChannelManager;
import com.prisara.union.common.ITXSession;
import com.zenletia.common.sdk.SdkManager;
import com.zenletia.sdk.base.SdkCore;
import com.zenletia.sdk.login.LoginManager;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Robolectric makes a new Application (MainApp) for each test but keeps static state: clearing
 * the process-wide singletons after each test lets the next app start from scratch.
 */
public abstract class AppTest {
    private static final Class<?>[] PROCESS_STATE = {
            SdkManager.class, SdkCore.class, LoginManager.class, ITXChannelManager.class,
            ITXAdChannelManager.class, ITXSession.class, BGSession.class, BGSDK.class,
            BGUserAgreePopWindow.class, BGMiniGameManager.class, BGSlideSubtitleView.class,
            BGAdInitManager.class};

    @After
    public void clearProcessState() {
        for (Class<?> type : PROCESS_STATE) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only static, non-final reference fields are reset: finals cannot be set and
                // primitives cannot take null, so primitive statics carry over between tests.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    try {
                        // A null target is the reflection form for setting a static field.
                        field.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Sets a channel parameter as the manifest's meta-data would.
     */
    protected static void setChannelParam(String key, String value) {
        // Mutates the installed package's meta-data Bundle in place, so code reading meta-data
        // after this call sees the new value; code that read it earlier keeps the old one.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName())
                .applicationInfo.metaData.putString(key, value);
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    protected static void click(View root, String idName) {
        // Resolves the id by its resource name in the app's package, so tests can click a view
        // without a compiled id constant.
        root.findViewById(root.getResources().getIdentifier(idName, "id", app().getPackageName())).performClick();
    }

    /**
     * Messages logged under the tag, in order.
     */
    protected static List<String> logged(String tag) {
        // Keeps only the message text, dropping level and tag, in the order ShadowLog recorded it.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
