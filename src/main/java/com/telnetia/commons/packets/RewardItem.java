package com.telnetia.commons.packets;

/**
 * One reward item: a Reward type constant, its subtype and the amount.
 */
public class RewardItem {
    /**
     * Compare with the Reward constants; amount is minutes when type is premium.
     */
    public int type;
    public int subtype;
    public int amount;
}
