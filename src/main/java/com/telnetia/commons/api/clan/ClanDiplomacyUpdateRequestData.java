/*
 * Request body of CLAN_DIPLOMACY_UPDATE, naming one action towards the clan with clanId.
 */
package com.telnetia.commons.api.clan;

/**
 * A diplomatic step of the player's clan towards another clan.
 */
public class ClanDiplomacyUpdateRequestData {
    public ClanDiplomacyAction action;
    public Integer clanId;

    public ClanDiplomacyUpdateRequestData() {
    }

    public ClanDiplomacyUpdateRequestData(ClanDiplomacyAction action, Integer clanId) {
        this.action = action;
        this.clanId = clanId;
    }

    /**
     * ACCEPT and DECLINE both answer a pending offer, matching the list's ACCEPT_OR_DECLINE
     * action.
     */
    public enum ClanDiplomacyAction {
        ACCEPT,
        DECLINE,
        CANCEL,
        OFFER_ALLIANCE,
        OFFER_WAR,
        OFFER_NAP
    }
}
