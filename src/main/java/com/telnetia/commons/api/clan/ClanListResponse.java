package com.telnetia.commons.api.clan;

import java.util.List;

/**
 * One page of clans and the number of pages.
 */
public class ClanListResponse {
    public List<Clan> clanDataList;
    /**
     * The total page count, not the number of clans on this page.
     */
    public int pageNumbers;

    public ClanListResponse() {
    }

    public static class Clan {
        public int id;
        public String tag;
        public String name;
        /** The clan's top tier (a RegaliaTier ordinal), -1 for none. */
        public int regalia;
        public long score;
        public int membersNumber;
        public String creationDate;
        /**
         * The leader's name as text, not an id.
         */
        public String leader;
        /** The relations of the player's clan with this one. */
        public DiplomaticRelations diplomaticRelations;

        public Clan() {
        }
    }

    public static class DiplomaticRelations {
        /**
         * Type and status read together: WAR with CANCELLATION_REQUEST_SENT is a war the player's
         * clan has asked to end.
         */
        public DiplomaticRelationsType diplomaticRelationsType;
        public DiplomaticRelationsStatus diplomaticRelationsStatus;
        /** What the player's clan may do about these relations now. */
        public List<DiplomaticRelationsPossibleAction> diplomaticRelationsPossibleActions;

        public DiplomaticRelations() {
        }
    }

    public enum DiplomaticRelationsType {
        NEUTRAL,
        ALLIANCE,
        NON_AGGRESSION_PACT,
        WAR
    }

    /**
     * Which side has asked to end the relations; the status is null while neither has.
     */
    public enum DiplomaticRelationsStatus {
        CANCELLATION_REQUEST_SENT,
        CANCELLATION_REQUEST_RECEIVED
    }

    /**
     * ACCEPT_OR_DECLINE stands for both ACCEPT and DECLINE in ClanDiplomacyUpdateRequestData; the
     * other values share its names.
     */
    public enum DiplomaticRelationsPossibleAction {
        ACCEPT_OR_DECLINE,
        CANCEL,
        OFFER_ALLIANCE,
        OFFER_WAR,
        OFFER_NAP
    }
}
