package com.zenletia.sdk.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * Zenletia SDK core: keeps the app context and shows the policy pages from assets.
 */
public class SdkCore {
    private static SdkCore instance;
    private Context context;
    /**
     * Asset paths; a null slot is a disabled policy.
     */
    private String[] policyFiles;

    private SdkCore() {
    }

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    public void setPolicyFiles(String[] policyFiles) {
        this.policyFiles = policyFiles;
    }

    /**
     * Fails when a set policy file is missing from assets.
     */
    public void init(Context context, InitCallback callback) {
        this.context = context;
        if (policyFiles != null) {
            for (String file : policyFiles) {
                if (file == null) {
                    continue;
                }
                try (InputStream ignored = context.getAssets().open(file)) {
                } catch (IOException e) {
                    callback.onInitFailed(e, "Policy file missing: " + file);
                    return;
                }
            }
        }
        callback.onInitSuccess(true);
    }

    /**
     * Shows the set policy pages in one dialog; nothing when none is set.
     */
    public void showPolicy(Activity activity) {
        if (policyFiles == null) {
            return;
        }
        LinearLayout pages = new LinearLayout(activity);
        pages.setOrientation(LinearLayout.VERTICAL);
        for (String file : policyFiles) {
            if (file != null) {
                WebView page = new WebView(activity);
                page.loadUrl("file:///android_asset/" + file);
                pages.addView(page);
            }
        }
        new AlertDialog.Builder(activity)
                .setView(pages)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
