package com.telnetia.wu.app.analytics.devtodev.object.event;

/**
 * Tells that the session is still open while nothing else is sent.
 */
public class AliveEvent extends Event {
    private final long sessionId;

    /**
     * "al" is the code that is sent. Event stamps the time.
     */
    public AliveEvent(long sessionId) {
        super("al");
        this.sessionId = sessionId;
    }
}
