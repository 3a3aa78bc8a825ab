package com.telnetia.commons.packets;

/**
 * Periodic game state: the ships in sight, server and map events, collectables, and the player's
 * own ids.
 */
public class GameStateResponsePacket {
    /**
     * Id of the player's ship; 0 when not sent.
     */
    public int playerId;
    /**
     * Active ship configuration.
     */
    public int confi;
    public boolean safeZone;
    /**
     * Null when the packet carries no ship list.
     */
    public ShipInResponse[] ships;
    /**
     * Like ships, these arrays are null when not set.
     */
    public GameEvent[] events;
    public MapEvent[] mapEvents;
    /**
     * Without flushCollectables these are updates; unlisted collectables stay as they were.
     */
    public CollectableInPacket[] collectables;
    /**
     * True when collectables is the full list, so unlisted collectables are removed.
     */
    public boolean flushCollectables;

    /**
     * State of one ship: the parameters changed since the last packet, and the damage dealt to it
     * and restored on it.
     */
    public static class ShipInResponse {
        public int id;
        public boolean destroyed;
        /**
         * Only parameters changed since the last packet; absent ones keep their previous values.
         */
        public ChangedParameter[] changes;
        public int[] damages;
        public int[] restores;
        public int relation;
        public int clanRelation;
        /**
         * The ship's weapons must be refreshed.
         */
        public boolean mrs;
        /**
         * The position must be applied even when close to the local one.
         */
        public boolean posImportant;
    }
}
