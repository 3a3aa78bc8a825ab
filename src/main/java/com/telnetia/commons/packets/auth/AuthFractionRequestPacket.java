package com.telnetia.commons.packets.auth;

/**
 * Sent by the server when the account has no faction yet and must choose one.
 */
public class AuthFractionRequestPacket {
}
