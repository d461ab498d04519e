/*
 * Implements every PageListener callback as a no-op, so a subclass overrides only the callbacks it
 * needs. Each void callback does nothing, and each key or touch hook returns false. Because the
 * class is abstract it must be subclassed, for example by an anonymous class that overrides just
 * onPageResume, with every other stage keeping these defaults.
 */
package com.zenletia.page;

import android.view.KeyEvent;
import android.view.MotionEvent;

public abstract class PageListenerAdapter implements PageListener {
    @Override
    public void onPageAttach(Page page) {
    }

    @Override
    public void onPageStart(Page page) {
    }

    @Override
    public boolean onPageStartKey(Page page, KeyEvent keyEvent) {
        // Every key and touch hook in this class returns this same false default.
        return false;
    }

    @Override
    public boolean onPageStartTouch(Page page, MotionEvent ev) {
        return false;
    }

    @Override
    public void onPageResume(Page page) {
    }

    @Override
    public void onPageFocusChanged(Page page, boolean hasFocus) {
    }

    @Override
    public boolean onPageResumeKey(Page page, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public boolean onPageResumeTouch(Page page, MotionEvent ev) {
        return false;
    }

    @Override
    public void onPagePause(Page page) {
    }

    @Override
    public boolean onPagePauseKey(Page page, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public boolean onPagePauseTouch(Page page, MotionEvent ev) {
        return false;
    }

    @Override
    public void onPageStop(Page page) {
    }

    @Override
    public boolean onPageStopKey(Page page, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public boolean onPageStopTouch(Page page, MotionEvent ev) {
        return false;
    }

    @Override
    public void onPageDetach(Page page) {
    }

    @Override
    public boolean onPageDetachTouch(Page page, MotionEvent ev) {
        return false;
    }

    @Override
    public void onPageDestroy(Page page) {
    }

    @Override
    public boolean onPageDestroyTouch(Page page, MotionEvent ev) {
        return false;
    }
}
