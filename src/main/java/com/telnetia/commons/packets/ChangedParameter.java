package com.telnetia.commons.packets;

/**
 * One changed value of a ship or a user, keyed by parameter id. Ids that group several values
 * (user parameters, limits and counters) tell them apart by type.
 */
public class ChangedParameter {
    public int id;
    public int type;
    /**
     * Its runtime type depends on id and type; readers must cast accordingly.
     */
    public Object data;
}
