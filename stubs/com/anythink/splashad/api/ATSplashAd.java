/*
 * Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK). A load with a placement id is
 * answered loaded; show() puts a placeholder into the container, reports the show, and the
 * dismiss SHOW_MILLIS later. An empty placement id gets no fill.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Ignores the context, request info and fetchAdTimeout, so a load never times out, unlike the
 * TopOn SDK, where that timeout bounds the load; local extras and checkSplashDefaultConfigList do
 * nothing, and show dismisses after a fixed SHOW_MILLIS.
 */
public class ATSplashAd {
    public static final long SHOW_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo requestInfo,
                      ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNoAdError(new AdError("4001", "No fill", "splash", placementId));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        TextView ad = new TextView(activity);
        ad.setText("AD " + placementId);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        ad.setTextColor(Color.BLACK);
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ATAdInfo info = new ATAdInfo(placementId, "splash");
        handler.post(() -> listener.onAdShow(info));
        handler.postDelayed(() -> listener.onAdDismiss(info), SHOW_MILLIS);
    }

    public static void checkSplashDefaultConfigList(Context context, String appId, Map<String, Object> localExtra) {
    }
}
