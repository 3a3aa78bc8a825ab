/*
 * Requests and purchases the starter pack. showStarterPack sends an info request whose
 * StarterPackInfoCallback builds the offer. purchaseStarterPack opens the purchase view once and
 * clears enabled, which also makes later info responses report the pack unavailable.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;

public class StarterPackManager {

    boolean enabled = true;

    public void showStarterPack(ResultConsumer<ProductStoreItem> onReady, Runnable onUnavailable, ProductInfo item) {
        // A missing store item skips the request and reports the pack unavailable at once.
        if (item == null) {
            onUnavailable.run();
            AppContext.logInternal("Starter pack is not available: external item not found");
            return;
        }
        AppContext.network.sendApiRequest(WuApi.STARTER_PACK_INFO, new ApiEmptyRequest(),
                new StarterPackInfoCallback(this, item, onReady, onUnavailable));
    }

    /**
     * @param onLessSuccess executed when the purchase is not successful and isDesktop() holds
     */
    public void purchaseStarterPack(StoreItem item, Runnable onSuccess, Runnable onLessSuccess, StoreSource storeSource) {
        if (!enabled) return;
        HudOverlay.showFlash();
        AppContext.purchaseView.showProduct(item, result -> {
            String workingThreadMessage = Thread.currentThread().getName();
            // Handling is posted to the libGDX render thread, and the name of the thread the
            // result arrived on is captured first for the log.
            Gdx.app.postRunnable(() -> {
                AppContext.logInternal("Adapty purchase result working thread name: " + workingThreadMessage);
                HudOverlay.hideFlash();
                if (result.isSucceeded()) {
                    HudOverlay.showInfo(result.getMessage());
                    WorldScreen.cameraController.events.itemEvents.fire(result.getProduct());
                    AppContext.eventBus.post(new EntryHolder(result.getProduct()));
                }
                if (result.isSucceeded()) {
                    TrackingEvents.trackClick(storeSource);
                    onSuccess.run();
                } else if (AppContext.isDesktop()) {
                    onLessSuccess.run();
                }
            });
        });

        // enabled is cleared right after the purchase view opens, before any result, so repeat
        // calls return early.
        enabled = false;
    }

    public void dropLastChance() {
        AppContext.network.sendApiRequest(WuApi.STARTER_PACK_DROP_LAST_CHANCE, new ApiEmptyRequest(), new StarterPackLastChanceCallback(this));
        // Offers are refreshed right away, without waiting for the request's reply.
        WorldScreen.eventHandler.refreshOffers();
    }
}
