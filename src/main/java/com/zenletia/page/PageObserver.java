/*
 * Receives a Page through onPageChanged; with one method, a lambda can implement it.
 */
package com.zenletia.page;

public interface PageObserver {
    void onPageChanged(Page page);
}
