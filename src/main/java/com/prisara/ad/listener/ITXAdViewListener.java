/*
 * Ad event callback that also passes a View with the code and message.
 */
package com.prisara.ad.listener;

import android.view.View;

public interface ITXAdViewListener {
    void onAdEvent(View view, int event, String msg);
}
