/*
 * Carries one PlayerRole, one of the four declared below; the no-argument constructor leaves it
 * null, so getPlayerRole can return null.
 */
package com.telnetia.commons.api.player;

public class PlayerRoleResponse {
    private PlayerRole playerRole;

    public PlayerRoleResponse() {
    }

    public PlayerRoleResponse(PlayerRole playerRole) {
        this.playerRole = playerRole;
    }

    public PlayerRole getPlayerRole() {
        return playerRole;
    }

    public enum PlayerRole {
        PLAYER,
        ADMIN,
        COMMUNITY_ADMIN,
        TOURNAMENT
    }
}
