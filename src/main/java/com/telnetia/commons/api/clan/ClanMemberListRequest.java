package com.telnetia.commons.api.clan;

/**
 * Asks for the members of the player's clan, including those asking to join.
 */
public class ClanMemberListRequest {
    /**
     * Carries no fields; the clan is the one the player belongs to.
     */
    public ClanMemberListRequest() {
    }
}
