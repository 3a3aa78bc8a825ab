package com.telnetia.commons.packets;

/**
 * The player's input since the last packet, in the order it happened.
 */
public class UserActionsPacket {
    /**
     * Order matters: reordering changes the input as it happened.
     */
    public UserAction[] actions;

    /**
     * One action; data is its payload as text, or null.
     */
    public static class UserAction {
        public int actionId;
        public String data;
    }
}
