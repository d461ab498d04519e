package com.bg.sdk.common.ui;

import android.text.TextUtils;
import android.widget.Toast;

import com.bg.sdk.common.BGSession;

public class BGToastView {

    /**
     * Shows the title, and the message under it when there is one.
     */
    public static void show(String title, String msg) {
        String text = TextUtils.isEmpty(msg) ? title : title + "\n" + msg;
        Toast.makeText(BGSession.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
