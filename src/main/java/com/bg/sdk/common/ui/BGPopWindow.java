/*
 * A PopupWindow that can be built with an outside-touch setting and closed with a single call.
 */
package com.bg.sdk.common.ui;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

public class BGPopWindow extends PopupWindow {

    public BGPopWindow(Activity activity, View contentView, int width, int height, boolean focusable) {
        // outsideTouchable defaults to false.
        this(activity, contentView, width, height, focusable, false);
    }

    public BGPopWindow(Activity activity, View contentView, int width, int height, boolean focusable,
                       boolean outsideTouchable) {
        super(contentView, width, height, focusable);
        setOutsideTouchable(outsideTouchable);
    }

    /**
     * Dismisses only while showing, so calls after the first do nothing.
     */
    public void closePopWin() {
        if (isShowing()) {
            dismiss();
        }
    }
}
