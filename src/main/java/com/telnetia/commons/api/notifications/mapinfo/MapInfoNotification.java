package com.telnetia.commons.api.notifications.mapinfo;

import java.util.List;

/**
 * Sent when the player enters a map: its id, name and size, and the fixed objects on it.
 */
public class MapInfoNotification {
    private int mapId;
    private String name;
    private float width;
    private float height;
    private List<MapObject> mapObjects;

    public MapInfoNotification() {
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show in
     * getMapObjects.
     */
    public MapInfoNotification(int mapId, String name, float width, float height, List<MapObject> mapObjects) {
        this.mapId = mapId;
        this.name = name;
        this.width = width;
        this.height = height;
        this.mapObjects = mapObjects;
    }

    public int getMapId() {
        return mapId;
    }

    public String getName() {
        return name;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public List<MapObject> getMapObjects() {
        return mapObjects;
    }

    public enum MapObjectType {
        NORMAL_TELEPORT,
        MISSION_TELEPORT,
        SPACE_STATION,
        TRADE_STATION,
        QUEST_STATION
    }

    /**
     * An object at a map position; subtype tells objects of one type apart (a mission teleport's
     * icon).
     */
    public static class MapObject {
        private MapObjectType type;
        private int subtype;
        private float x;
        private float y;

        public MapObject() {
        }

        /**
         * Positions are floats here, while CollectableInPacket and MapEvent use int positions.
         */
        public MapObject(MapObjectType type, int subtype, float x, float y) {
            this.type = type;
            this.subtype = subtype;
            this.x = x;
            this.y = y;
        }

        public MapObjectType getType() {
            return type;
        }

        public int getSubtype() {
            return subtype;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }
}
