/*
 * Stand-in for the TopOn ad SDK (see ATSDK): what an ad event is about.
 */
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final String format;

    public ATAdInfo(String placementId, String format) {
        this.placementId = placementId;
        this.format = format;
    }

    @Override
    public String toString() {
        return "ATAdInfo{format=" + format + ", placementId=" + placementId + "}";
    }
}
