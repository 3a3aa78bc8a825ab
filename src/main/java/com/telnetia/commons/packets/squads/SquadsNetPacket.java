package com.telnetia.commons.packets.squads;

/**
 * A squad request or update as JSON; synchronize is set when an update replaces the whole state.
 */
public class SquadsNetPacket {
    /**
     * The JSON text of a request or update, such as an ActionRequest.
     */
    public String json;
    public boolean synchronize;
}
