/*
 * Stand-in for the BG hot-fix server: there is no patch server here, so there is nothing to patch.
 */
package com.bg.sdk.common.hotfix;

import android.app.Application;

public class BGHotFixManager {
    private static BGHotFixManager instance;

    public static BGHotFixManager getInstance() {
        if (instance == null) {
            instance = new BGHotFixManager();
        }
        return instance;
    }

    public void init(Application application) {
    }
}
