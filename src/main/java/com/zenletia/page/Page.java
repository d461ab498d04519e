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
     * arguments gets mask slots only when mask is positive; for zero or negative it stays null.
     */
    public Page(Activity activity, int mask) {
        this.activity = activity;
        if (mask > 0) {
            arguments = new Object[mask];
        }
    }

    public LifecycleState getState() {
        return state;
    }

    public Activity getActivity() {
        return activity;
    }
}
