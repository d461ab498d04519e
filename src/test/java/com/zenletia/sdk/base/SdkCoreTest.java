/*
 * Checks SdkCore's policy handling on a cleared process. init reads each policy file set in the
 * two slots and reports success with true, or a FileNotFoundException and a message naming the
 * missing path. showPolicy with no files set shows no dialog.
 */
package com.zenletia.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenletia.common.app.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest extends AppTest {

    @Test
    public void initFailsOnAMissingPolicyFile() {
        clearProcessState();
        List<Object> answers = new ArrayList<>();
        InitCallback callback = new InitCallback() {
            public void onInitFailed(Throwable error, String errorMessage) {
                answers.add(error);
                answers.add(errorMessage);
            }

            public void onInitSuccess(boolean result) {
                answers.add(result);
            }
        };
        // A null slot is skipped; only the path that is set must exist among the assets.
        SdkCore.getInstance().setPolicyFiles(new String[]{null, "zenletia/policy2.html"});
        SdkCore.getInstance().init(app(), callback);
        assertEquals(List.of(true), answers);

        answers.clear();
        // The first slot now names an asset that does not exist, so init fails before reaching
        // success.
        SdkCore.getInstance().setPolicyFiles(new String[]{"zenletia/missing.html", null});
        SdkCore.getInstance().init(app(), callback);
        assertTrue(answers.get(0) instanceof FileNotFoundException);
        assertEquals("Policy file missing: zenletia/missing.html", answers.get(1));
    }

    @Test
    public void showPolicyShowsNothingWhenNoneIsSet() {
        clearProcessState();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkCore.getInstance().showPolicy(activity);
        // No policy files are set after clearing, so no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
