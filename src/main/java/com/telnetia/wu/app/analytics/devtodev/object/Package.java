package com.telnetia.wu.app.analytics.devtodev.object;

import com.telnetia.wu.app.analytics.devtodev.object.event.Event;

import java.util.List;

/**
 * Events sent together in one report, in the order they are listed.
 */
public class Package {
    private final List<Event> events;

    /**
     * The caller's list is kept as is, not copied, so later changes to it show here.
     */
    public Package(List<Event> events) {
        this.events = events;
    }
}
