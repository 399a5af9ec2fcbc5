// Stand-in for the consent platform SDK's OTUIDisplayReason: why a consent screen is shown.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
    private final String description;

    public OTUIDisplayReason(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
