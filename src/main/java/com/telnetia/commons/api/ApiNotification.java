package com.telnetia.commons.api;

/**
 * Data the server pushes without a request: a key naming its class in WuApiNotifications and the
 * data as JSON.
 */
public class ApiNotification {
    /**
     * Resolved through WuApiNotifications.getNotificationClassByApiNotificationKey, which gives
     * null for a key it does not know.
     */
    private String key;
    private String notificationJsonString;

    public ApiNotification() {
    }

    public ApiNotification(String key, String notificationJsonString) {
        this.key = key;
        this.notificationJsonString = notificationJsonString;
    }

    public String getKey() {
        return key;
    }

    public String getNotificationJsonString() {
        return notificationJsonString;
    }
}
