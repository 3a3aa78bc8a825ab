package com.telnetia.commons.api.clan.filter;

/**
 * Keeps the clans by the state of their relations with the player's clan.
 */
public class DiplomacyClanListFilter implements ClanListFilter {
    /**
     * Encoded as JSON into ClanListRequest.ClanListFilter.filterData, with that filter's type set
     * to DIPLOMACY.
     */
    public Type type;

    public DiplomacyClanListFilter() {
    }

    public DiplomacyClanListFilter(Type type) {
        this.type = type;
    }

    public enum Type {
        /** Every clan. */
        ALL,
        /** Clans with an offer waiting for an answer. */
        REVIEW,
        /** Clans with relations in force. */
        ACCEPTED
    }
}
