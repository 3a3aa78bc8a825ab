package com.telnetia.commons.packets;

/**
 * Launches a rocket of the selected type at the target.
 */
public class RocketShotPacket {
}
