package com.telnetia.commons.packets.equip;

/**
 * The amount of one resource held, and how much of it can be refined.
 */
public class ResourceInfo {
    public int amount;
    /**
     * Can be less than amount.
     */
    public int maxRefineAmount;
}
