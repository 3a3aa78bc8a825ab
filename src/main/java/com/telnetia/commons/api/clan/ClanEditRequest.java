package com.telnetia.commons.api.clan;

/**
 * Changes the player's clan; each non-null field is applied, null ones stay as they are.
 */
public class ClanEditRequest {
    public String name;
    public String description;
    public String tag;
    /**
     * A member id as ClanMemberListResponse gives it, naming the new leader.
     */
    public Integer leaderId;

    public ClanEditRequest() {
    }

    public ClanEditRequest(String name, String description, String tag, Integer leaderId) {
        this.name = name;
        this.description = description;
        this.tag = tag;
        this.leaderId = leaderId;
    }
}
