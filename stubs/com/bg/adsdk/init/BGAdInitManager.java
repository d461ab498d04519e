/*
 * Stand-in for the BG ad service (see BGAdSDK): asks the main activity for permissions and tells
 * the extra listener whether all were granted.
 */
package com.bg.adsdk.init;

import android.content.pm.PackageManager;

import com.bg.sdk.common.BGSession;

import java.util.List;
import java.util.function.Consumer;

public class BGAdInitManager {
    private static final int REQUEST_CODE = 0x4AD;
    private static BGAdInitManager instance;
    private Consumer<Object> extraListener;

    public static BGAdInitManager getInstance() {
        if (instance == null) {
            instance = new BGAdInitManager();
        }
        return instance;
    }

    /**
     * Gets Boolean.TRUE when every asked permission was granted.
     */
    public void setExtraListener(Consumer<Object> extraListener) {
        this.extraListener = extraListener;
    }

    public void addRequestPermission(List<String> permissions) {
        if (!permissions.isEmpty()) {
            BGSession.getMainActivity().requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || extraListener == null) {
            return;
        }
        boolean granted = true;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        extraListener.accept(granted);
    }
}
