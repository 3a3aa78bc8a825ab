package com.telnetia.commons.packets;

/**
 * Sent when the client goes to the background.
 */
public class ClientOnPausePacket {
}
