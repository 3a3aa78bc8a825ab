package com.telnetia.commons.api.analytics;

/**
 * Asks for the player's analytics identity on the given platform and analytics app.
 */
public class AnalyticsInfoRequest {
    public Platform platform;
    public String appId;

    public AnalyticsInfoRequest() {
    }

    public AnalyticsInfoRequest(Platform platform, String appId) {
        this.platform = platform;
        this.appId = appId;
    }

    public enum Platform {
        /**
         * The only platform value this request can carry.
         */
        Desktop
    }
}
