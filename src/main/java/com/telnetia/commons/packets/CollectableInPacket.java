package com.telnetia.commons.packets;

/**
 * A collectable on the map, or one that left it when existOnMap is false.
 */
public class CollectableInPacket {
    public int id;
    public int type;
    public int subtype;
    /**
     * Integer map coordinates, unlike the float positions in MapInfoNotification.
     */
    public int x;
    public int y;
    public boolean existOnMap;
}
