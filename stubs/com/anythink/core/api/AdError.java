/*
 * Stand-in for the TopOn ad SDK (see ATSDK): why a request failed.
 */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;
    private final String format;
    private final String placementId;

    public AdError(String code, String desc, String format, String placementId) {
        this.code = code;
        this.desc = desc;
        this.format = format;
        this.placementId = placementId;
    }

    public String getFullErrorInfo() {
        return "code:[" + code + "] desc:[" + desc + "] format:[" + format + "] placementId:[" + placementId + "]";
    }
}
