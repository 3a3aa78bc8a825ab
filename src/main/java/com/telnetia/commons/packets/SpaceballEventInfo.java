package com.telnetia.commons.packets;

/**
 * Spaceball scores indexed by faction (1 to 3) and the leading faction.
 */
public class SpaceballEventInfo {
    /**
     * Indexed by faction 1 to 3, so index 0 is not a faction.
     */
    public int[] scores;
    public int leader;
}
