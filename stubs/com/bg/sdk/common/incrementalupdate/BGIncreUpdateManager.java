/*
 * Stand-in for the BG version server: there is no version server here, so there is no update.
 */
package com.bg.sdk.common.incrementalupdate;

import com.bg.sdk.common.BGLog;

public class BGIncreUpdateManager {

    public static void checkVersion() {
        BGLog.e("checkVersion: no update");
    }
}
