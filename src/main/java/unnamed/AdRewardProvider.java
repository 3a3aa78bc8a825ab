/*
 * Contract for showing a rewarded ad of a given type, reporting the outcome through a listener and
 * success or error callbacks.
 */
package unnamed;

import com.telnetia.commons.api.adrewarder.AdRewardType;

public interface AdRewardProvider {

    void show(AdRewardType type, AdRewardListener rewardListener, Runnable onSuccess, Runnable onError);

}
