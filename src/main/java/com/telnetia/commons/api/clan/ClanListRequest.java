package com.telnetia.commons.api.clan;

import java.util.List;

/**
 * Asks for one page of the clan list, sorted and filtered.
 */
public class ClanListRequest {
    public ClanListSortingType sortingType;
    /**
     * Must lie within the page count the last ClanListResponse reported.
     */
    public int page;
    /**
     * Several filters may be sent at once, each with its own type.
     */
    public List<ClanListFilter> filters;

    public ClanListRequest() {
    }

    public ClanListRequest(ClanListSortingType sortingType, int page, List<ClanListFilter> filters) {
        this.sortingType = sortingType;
        this.page = page;
        this.filters = filters;
    }

    /**
     * The column sorted by; TOP and BOTTOM are the two directions.
     */
    public enum ClanListSortingType {
        SORT_TAG_TOP,
        SORT_TAG_BOTTOM,
        SORT_NAME_TOP,
        SORT_NAME_BOTTOM,
        SORT_SCORE_TOP,
        SORT_SCORE_BOTTOM,
        SORT_MEMBERS_TOP,
        SORT_MEMBERS_BOTTOM,
        SORT_CLAN_ID_TOP,
        SORT_CLAN_ID_BOTTOM
    }

    /**
     * A filter as sent: its type and the filter object of that type as JSON.
     */
    public static class ClanListFilter {
        public Type type;
        /**
         * JSON of DiplomacyClanListFilter or SearchClanListFilter as type says; the two travel
         * separately, so they must be kept in agreement.
         */
        public String filterData;

        public ClanListFilter() {
        }

        public ClanListFilter(Type type, String filterData) {
            this.type = type;
            this.filterData = filterData;
        }

        /**
         * DIPLOMACY stands for DiplomacyClanListFilter and SEARCH for SearchClanListFilter.
         */
        public enum Type {
            DIPLOMACY,
            SEARCH
        }
    }
}
