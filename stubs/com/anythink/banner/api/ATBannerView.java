/*
 * Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK). A load with a placement id is
 * answered loaded, then the banner shows a placeholder and reports the show; an empty placement
 * id gets no fill.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String placementId;
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onBannerFailed(new AdError("4001", "No fill", "banner", placementId));
                return;
            }
            listener.onBannerLoaded();
            TextView ad = new TextView(getContext());
            ad.setText("AD " + placementId);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
            ad.setTextColor(Color.BLACK);
            addView(ad, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            listener.onBannerShow(new ATAdInfo(placementId, "banner"));
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
