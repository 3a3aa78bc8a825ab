package com.telnetia.commons.api.fraction;

/**
 * Moves the player to another faction.
 */
public class FractionChangeApiRequest {
    /**
     * The faction to move to, sent as its number.
     */
    public int fraction;

    public FractionChangeApiRequest() {
    }

    public FractionChangeApiRequest(int fraction) {
        this.fraction = fraction;
    }
}
