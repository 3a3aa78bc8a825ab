package com.telnetia.commons.api.hangar;

/**
 * The answer to hangar/cost: how many hangars the player holds, all taken by a ship, as the shop's
 * ship purchase shows them (ShopItemView.hangarCount, "All your %s hangars are taken").
 */
public class HangarCostResponse {
    /**
     * Held as hangarCount and read only through getCost, so a caller of getCost gets this count.
     */
    private int hangarCount;

    public HangarCostResponse() {
    }

    public HangarCostResponse(int hangarCount) {
        this.hangarCount = hangarCount;
    }

    /** The number of hangars, under the name the client reads it by. */
    public int getCost() {
        return hangarCount;
    }
}
