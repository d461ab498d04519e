/*
 * Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK). A load with a placement id is
 * answered loaded; show(), from any thread, reports the show on the main thread and the close
 * SHOW_MILLIS later. An empty placement id gets no fill.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    public static final long SHOW_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onInterstitialAdLoadFail(new AdError("4001", "No fill", "interstitial", placementId));
            } else {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo(placementId, "interstitial");
        handler.post(() -> listener.onInterstitialAdShow(info));
        handler.postDelayed(() -> listener.onInterstitialAdClose(info), SHOW_MILLIS);
    }
}
