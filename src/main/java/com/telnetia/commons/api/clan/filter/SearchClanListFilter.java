package com.telnetia.commons.api.clan.filter;

/**
 * Keeps the clans whose tag or name contains the search text.
 */
public class SearchClanListFilter implements ClanListFilter {
    /**
     * Sent as filterData under type SEARCH; matched against tags and names.
     */
    public String search;

    public SearchClanListFilter() {
    }

    public SearchClanListFilter(String search) {
        this.search = search;
    }
}
