package com.telnetia.wu.app.analytics.devtodev.object.event;

/**
 * The system the client runs on; the time zone offset is in seconds.
 */
public class DeviceInfoEvent extends Event {
    private final String osVersion;
    private final String os;
    private final int timeZoneOffset;

    /**
     * The offset is in seconds, so a three-hour offset is 10800.
     */
    public DeviceInfoEvent(String osVersion, String os, int timeZoneOffset) {
        super("di");
        this.osVersion = osVersion;
        this.os = os;
        this.timeZoneOffset = timeZoneOffset;
    }
}
