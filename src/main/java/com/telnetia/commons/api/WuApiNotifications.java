package com.telnetia.commons.api;

import com.telnetia.commons.api.notifications.mapinfo.MapInfoNotification;

import java.util.HashMap;
import java.util.Map;

/**
 * The notification keys and the class each one's JSON decodes to.
 */
public final class WuApiNotifications {
    public static final String MAP_INFO = "mapinfo";

    /**
     * Filled once in the static block and only read afterwards; each new key needs a line there.
     */
    private static final Map<String, Class<?>> classesByKey = new HashMap<>();

    static {
        classesByKey.put(MAP_INFO, MapInfoNotification.class);
    }

    private WuApiNotifications() {
    }

    /**
     * Null for an unknown key.
     */
    public static Class<?> getNotificationClassByApiNotificationKey(String key) {
        return classesByKey.get(key);
    }
}
