/*
 * Holds the three player roles (ADMIN, COMMUNITY_ADMIN, TOURNAMENT) that EagleModeRoleCallback
 * builds fresh and tests a reported role against.
 */
package unnamed;

import com.telnetia.commons.api.player.PlayerRoleResponse;

import java.util.HashSet;

class AdminRoleSet extends HashSet<PlayerRoleResponse.PlayerRole> {
    final EagleModeRoleCallback owner;

    AdminRoleSet(EagleModeRoleCallback owner) {
        this.owner = owner;
        add(PlayerRoleResponse.PlayerRole.ADMIN);
        add(PlayerRoleResponse.PlayerRole.COMMUNITY_ADMIN);
        add(PlayerRoleResponse.PlayerRole.TOURNAMENT);
    }
}
