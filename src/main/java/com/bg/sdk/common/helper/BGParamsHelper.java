package com.bg.sdk.common.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Extend params sent with every report, such as the SDK versions.
 */
public class BGParamsHelper {
    private static final Map<String, String> extendParams = new HashMap<>();

    public static void addExtendParams(String key, String value) {
        extendParams.put(key, value);
    }

    public static Map<String, String> getExtendParams() {
        return extendParams;
    }
}
