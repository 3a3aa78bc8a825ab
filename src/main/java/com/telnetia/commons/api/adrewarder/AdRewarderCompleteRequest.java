package com.telnetia.commons.api.adrewarder;

/**
 * Reports a rewarded ad watched to the end, so the server grants its reward.
 */
public class AdRewarderCompleteRequest {
    /**
     * Names which listed lot the watched ad belongs to.
     */
    public AdRewardType adRewardType;

    public AdRewarderCompleteRequest() {
    }

    public AdRewarderCompleteRequest(AdRewardType adRewardType) {
        this.adRewardType = adRewardType;
    }
}
