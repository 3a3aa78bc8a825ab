package com.telnetia.commons.api.adrewarder;

import java.util.List;

/**
 * The ad rewards on offer, one lot per reward type.
 */
public class AdRewarderListResponse {
    /**
     * Holds one lot per AdRewardType; a type may still be absent, so readers should not index by
     * ordinal.
     */
    private List<AdRewarderLot> lots;

    public AdRewarderListResponse() {
    }

    public AdRewarderListResponse(List<AdRewarderLot> lots) {
        this.lots = lots;
    }

    public List<AdRewarderLot> getLots() {
        return lots;
    }

    /**
     * When the next ad of a type may be watched, and how many more may be watched.
     */
    public static class AdRewarderLot {
        private AdRewardType adRewardType;
        /**
         * Seconds, as a long, until the next ad of this type may be watched.
         */
        private long delaySeconds;
        /**
         * How many more ads of this type may be watched; at 0 none remain.
         */
        private int remainingOffersCount;

        public AdRewarderLot() {
        }

        public AdRewarderLot(AdRewardType adRewardType, long delaySeconds, int remainingOffersCount) {
            this.adRewardType = adRewardType;
            this.delaySeconds = delaySeconds;
            this.remainingOffersCount = remainingOffersCount;
        }

        public AdRewardType getAdRewardType() {
            return adRewardType;
        }

        public long getDelaySeconds() {
            return delaySeconds;
        }

        public int getRemainingOffersCount() {
            return remainingOffersCount;
        }
    }
}
