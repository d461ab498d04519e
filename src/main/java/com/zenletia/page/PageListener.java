/*
 * Declares callbacks for each Page lifecycle stage: attach, start, resume, pause, stop, detach and
 * destroy. It also has key and touch hooks for the stages and a focus callback. Detach and destroy
 * have touch hooks but no key hooks. The boolean hooks return a result that PageListenerAdapter
 * defaults to false.
 */
package com.zenletia.page;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface PageListener {
    void onPageAttach(Page page);

    void onPageStart(Page page);

    boolean onPageStartKey(Page page, KeyEvent keyEvent);

    boolean onPageStartTouch(Page page, MotionEvent ev);

    void onPageResume(Page page);

    void onPageFocusChanged(Page page, boolean hasFocus);

    boolean onPageResumeKey(Page page, KeyEvent keyEvent);

    boolean onPageResumeTouch(Page page, MotionEvent ev);

    void onPagePause(Page page);

    boolean onPagePauseKey(Page page, KeyEvent keyEvent);

    boolean onPagePauseTouch(Page page, MotionEvent ev);

    void onPageStop(Page page);

    boolean onPageStopKey(Page page, KeyEvent keyEvent);

    boolean onPageStopTouch(Page page, MotionEvent ev);

    void onPageDetach(Page page);

    boolean onPageDetachTouch(Page page, MotionEvent ev);

    void onPageDestroy(Page page);

    boolean onPageDestroyTouch(Page page, MotionEvent ev);
}
