/*
 * Carries a named game event with its parameter map, the player's level and the session id under
 * the code "ce"; the creation timestamp comes from Event.
 */
package com.telnetia.wu.app.analytics.devtodev.object.event;

import java.util.Map;

/**
 * A named game event with its parameters.
 */
public class CustomEvent extends Event {
    private final int level;
    private final String name;
    private final Map<String, Object> parameters;
    private final long sessionId;

    public CustomEvent(int level, String name, Map<String, Object> parameters, long sessionId) {
        super("ce");
        this.level = level;
        this.name = name;
        // The map is stored by reference, not copied.
        this.parameters = parameters;
        this.sessionId = sessionId;
    }
}
