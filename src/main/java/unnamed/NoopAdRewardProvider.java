/*
 * AdRewardProvider that does nothing: it shows no ad and calls neither the listener nor either
 * callback.
 */
package unnamed;

import com.telnetia.commons.api.adrewarder.AdRewardType;

public class NoopAdRewardProvider implements AdRewardProvider {

    @Override
    public void show(AdRewardType type, AdRewardListener listener, Runnable onSuccess, Runnable onError) {

    }
}
