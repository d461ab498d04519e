package com.zenletia.page;

import android.app.Activity;

public class Page {
    public LifecycleState state = LifecycleState.NONE;
    public Page previous;
    public Page next;
    public Activity activity;
    public PageListener listener;
    public Object[] arguments;

    /**
     * arguments gets argumentCount slots only when that is positive; otherwise it stays null.
     */
    public Page(Activity activity, int argumentCount) {
        this.activity = activity;
        if (argumentCount > 0) {
            arguments = new Object[argumentCount];
        }
    }

    public LifecycleState getState() {
        return state;
    }

    public Activity getActivity() {
        return activity;
    }
}
