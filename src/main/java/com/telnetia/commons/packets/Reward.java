package com.telnetia.commons.packets;

/**
 * A quest reward: its items, each typed by one of the constants here.
 */
public class Reward {
    /**
     * Values 1 to 15 are codes matched against RewardItem.type; changing one changes what a reward
     * means.
     */
    public static final int exp = 1;
    public static final int hnr = 2;
    public static final int btc = 3;
    public static final int plt = 4;
    public static final int GOLD = 5;
    /**
     * Ammo rewards; the item subtype is the ammo level.
     */
    public static final int lammo = 6;
    public static final int rammo = 7;
    public static final int eammo = 8;
    public static final int miner_ticket = 9;
    /**
     * Premium time; the amount is in minutes.
     */
    public static final int premium = 10;
    /**
     * Equipment rewards; the item subtype is the equipment level.
     */
    public static final int GUN = 11;
    public static final int SHIELDGEN = 12;
    public static final int SPEEDGEN = 13;
    public static final int DRONE_COVER = 14;
    public static final int EXTENSION = 15;

    /**
     * Set only by the constructor; getItems returns the same array, not a copy.
     */
    private RewardItem[] items;

    public Reward() {
    }

    public Reward(RewardItem[] items) {
        this.items = items;
    }

    public RewardItem[] getItems() {
        return items;
    }
}
