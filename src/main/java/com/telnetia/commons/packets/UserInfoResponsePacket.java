package com.telnetia.commons.packets;

/**
 * The user's parameters changed since the last packet.
 */
public class UserInfoResponsePacket {
    /**
     * Only changed values are listed; keep the previous ones for the rest.
     */
    public ChangedParameter[] params;
}
