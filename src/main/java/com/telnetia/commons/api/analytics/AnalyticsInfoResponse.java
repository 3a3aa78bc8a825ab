/*
 * The user id and level that analytics reports go under, decoded from the ANALYTICS_INFO answer;
 * userLevel is an Integer and may be null.
 */
package com.telnetia.commons.api.analytics;

/**
 * The id and level analytics reports are sent under.
 */
public class AnalyticsInfoResponse {
    private String userId;
    private Integer userLevel;

    public AnalyticsInfoResponse() {
    }

    public AnalyticsInfoResponse(String userId, Integer userLevel) {
        this.userId = userId;
        this.userLevel = userLevel;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getUserLevel() {
        return userLevel;
    }
}
