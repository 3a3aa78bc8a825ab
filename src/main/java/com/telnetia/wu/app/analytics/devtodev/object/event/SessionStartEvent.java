/*
 * Marks a session start under the code "ss" with the player's level and the session's id.
 */
package com.telnetia.wu.app.analytics.devtodev.object.event;

public class SessionStartEvent extends Event {
    private final int level;
    private final long sessionId;

    public SessionStartEvent(int level, long sessionId) {
        super("ss");
        this.level = level;
        this.sessionId = sessionId;
    }
}
