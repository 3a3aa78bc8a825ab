package com.telnetia.commons.api.clan;

import java.util.List;

/**
 * Applicants appear here too, marked by joinCanBeAccepted and joinCanBeDeclined.
 */
public class ClanMemberListResponse {
    public List<ClanMember> clanMembers;

    public ClanMemberListResponse() {
    }

    /**
     * One member. role is the clan rank (5 the leader); the flags say which actions the player may
     * take on this member.
     */
    public static class ClanMember {
        public int id;
        public String name;
        public long score;
        /**
         * Compare with 5 to find the leader; no other rank is named.
         */
        public int role;
        /** Epoch milliseconds. */
        public long lastLoginTime;
        public boolean canBeExcluded;
        public boolean joinCanBeAccepted;
        public boolean joinCanBeDeclined;

        public ClanMember() {
        }
    }
}
