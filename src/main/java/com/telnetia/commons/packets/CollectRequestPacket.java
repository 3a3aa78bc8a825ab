package com.telnetia.commons.packets;

/**
 * Collects the collectable with this id.
 */
public class CollectRequestPacket {
    /**
     * The id from CollectableInPacket.id of the collectable to take.
     */
    public int id;
}
