package com.telnetia.commons.api.player;

/**
 * A response status code and, when the nickname was changed too recently, the milliseconds until
 * it may be changed again.
 */
public class PlayerNicknameChangeResponse {
    /**
     * A plain int code, not an enum; its values are not defined here.
     */
    private int status;
    /**
     * Milliseconds, while other wait times in these responses are in seconds.
     */
    private long timeToChangeNickname;

    public PlayerNicknameChangeResponse() {
    }

    public PlayerNicknameChangeResponse(int status, long timeToChangeNickname) {
        this.status = status;
        this.timeToChangeNickname = timeToChangeNickname;
    }

    public int getStatus() {
        return status;
    }

    public long getTimeToChangeNickname() {
        return timeToChangeNickname;
    }
}
