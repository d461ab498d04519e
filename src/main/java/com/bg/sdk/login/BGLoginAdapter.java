package com.bg.sdk.login;

import com.bg.sdk.common.BGCHParams;

public class BGLoginAdapter {

    /**
     * True when the channel parameter is_union_ad is 1: the ad SDK also starts the union login.
     */
    public static boolean isUnionAd() {
        return "1".equals(BGCHParams.getParams("is_union_ad"));
    }
}
