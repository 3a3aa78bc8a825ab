package com.telnetia.commons.api.platinumbank;

/**
 * The platinum in the player's bank, how much it holds at most, and the gold price of buying it
 * out.
 */
public class PlatinumBankInfoResponse {
    public long currentBankPlatinum;
    /**
     * Upper limit for currentBankPlatinum; both counts are in platinum.
     */
    public long maxBankPlatinum;
    public long buyoutPriceGold;

    public PlatinumBankInfoResponse() {
    }
}
