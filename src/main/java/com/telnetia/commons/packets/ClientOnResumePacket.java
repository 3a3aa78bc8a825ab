package com.telnetia.commons.packets;

/**
 * Sent when the client comes back from the background.
 */
public class ClientOnResumePacket {
}
