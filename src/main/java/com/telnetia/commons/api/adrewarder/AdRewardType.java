package com.telnetia.commons.api.adrewarder;

/**
 * What watching a rewarded ad pays out.
 */
public enum AdRewardType {
    /**
     * Sent in AdRewarderCompleteRequest and names each lot in AdRewarderListResponse.
     */
    PREMIUM,
    GOLD
}
