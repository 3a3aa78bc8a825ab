package com.telnetia.commons.packets;

/**
 * Turns automatic rocket launching on or off.
 */
public class RocketAutoFirePacket {
    /**
     * Defaults to false, so an unset field means auto-launch off.
     */
    public boolean enabled;
}
