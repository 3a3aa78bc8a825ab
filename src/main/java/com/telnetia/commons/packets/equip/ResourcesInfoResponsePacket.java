package com.telnetia.commons.packets.equip;

/**
 * The player's resources and enrichments, in slot order.
 */
public class ResourcesInfoResponsePacket {
    /**
     * Array index is the slot; keep order when changing the list.
     */
    public ResourceInfo[] resources;
    public EnrichmentInfo[] enriches;

    /**
     * One enrichment: its type, the amount held and the resources it can be made from.
     */
    public static class EnrichmentInfo {
        public int type;
        public int amount;
        public int[] possibleResources;
    }
}
