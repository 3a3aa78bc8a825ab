package com.telnetia.commons.api.starterpack;

/**
 * Whether the starter pack is offered, whether to point the player at it, and the seconds left on
 * the offer.
 */
public class StarterPackInfoResponse {
    private boolean active;
    /**
     * Not tied to active by this class; either can be set alone.
     */
    private boolean notify;
    /**
     * Seconds, unlike the milliseconds in PlayerNicknameChangeResponse.
     */
    private long timerSeconds;

    public StarterPackInfoResponse() {
    }

    public StarterPackInfoResponse(boolean active, boolean notify, long timerSeconds) {
        this.active = active;
        this.notify = notify;
        this.timerSeconds = timerSeconds;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isNotify() {
        return notify;
    }

    public long getTimerSeconds() {
        return timerSeconds;
    }
}
