package unnamed;

import com.telnetia.commons.api.adrewarder.AdRewardType;

/**
 * Told when a rewarded ad has been watched to the end.
 */
public interface AdRewardListener {

    /**
     * amount counts units of rewardType.
     */
    void onRewarded(AdRewardType rewardType, int amount);
}
