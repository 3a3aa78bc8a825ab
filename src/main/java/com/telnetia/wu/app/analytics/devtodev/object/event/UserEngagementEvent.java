/*
 * Reports under the code "ue" how many whole seconds were spent in a session, with the player's
 * level and that session's id.
 */
package com.telnetia.wu.app.analytics.devtodev.object.event;

/**
 * Time spent in the session, in whole seconds.
 */
public class UserEngagementEvent extends Event {
    private final int level;
    private final int duration;
    private final long sessionId;

    public UserEngagementEvent(int level, int duration, long sessionId) {
        super("ue");
        this.level = level;
        this.duration = duration;
        this.sessionId = sessionId;
    }
}
