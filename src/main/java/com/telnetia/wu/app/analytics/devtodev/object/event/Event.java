package com.telnetia.wu.app.analytics.devtodev.object.event;

import unnamed.TimeUtils2;

/**
 * One report entry: its devtodev code and the time it was made, in milliseconds.
 */
public abstract class Event {
    private final String code;
    private final long timestamp;

    protected Event(String code) {
        this.code = code;
        // Stamped when the object is built, so create the event when it happens, not when it is
        // sent.
        this.timestamp = TimeUtils2.nowMillis();
    }
}
