/*
 * Callback that receives ad event codes with a message, e.g. 100002.
 */
package com.prisara.ad.listener;

public interface ITXAdListener {
    void onAdEvent(int event, String msg);
}
