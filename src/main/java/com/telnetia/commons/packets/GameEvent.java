package com.telnetia.commons.packets;

/**
 * A server event, sent alone or inside a game state packet. The type of data depends on id.
 */
public class GameEvent {
    public int id;
    /**
     * Cast by id; ChatMessageData.parse, for one, expects an Object array.
     */
    public Object data;
}
