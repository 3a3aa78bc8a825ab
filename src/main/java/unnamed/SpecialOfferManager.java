package unnamed;

import com.badlogic.gdx.Gdx;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;

/**
 * Tracks whether a special offer is available.
 */
public class SpecialOfferManager {

	/**
	 * Screen context.
	 */
	private final WorldScreen context;

	/**
	 * @param context screen context.
	 */
	public SpecialOfferManager(WorldScreen context) {
		this.context = context;
		// Registers with the event bus on construction, so the subscriber methods below receive
		// events from then on.
		AppContext.eventBus.register(this);
	}

	@Subscribe
	public void onStoreItemPurchased(final EntryHolder event) {
		// Purchase events defer the refresh to the render thread. The other two handlers refresh
		// on whatever thread posts the event.
		Gdx.app.postRunnable(this::refreshOffers);
	}

	@Subscribe
	public void onPlayerLevelChanged(final PlayerLevelChanged event) {
		refreshOffers();
	}

	@Subscribe
	public void onFreePackIsAvailable(final PlaceholderA event) {
		refreshOffers();
	}

	/**
	 * Request the store state and update the
	 * special offer flag of the session data.
	 */
	public void refreshOffers() {

		// In tutorial mode no requests are sent.
		if (this.context.isTutorialMode()) {
			return;
		}

		// start update
		AppContext.logInternal("sendApiRequest of special offers.");

		// Three independent requests whose callbacks all write hasSpecialOffer. Only the store
		// callback can set it to false, so the final value depends on response order.
		AppContext.network.sendApiRequest(WuApi.IAP_STORE_ITEMS,       new ApiEmptyRequest(), new StoreItemsCallback2(this));
		AppContext.network.sendApiRequest(WuApi.IAP_STORE_FREE_PACK_STATE, new ApiEmptyRequest(), new FreePackStateCallback2(this));
		AppContext.network.sendApiRequest(WuApi.STARTER_PACK_INFO, new ApiEmptyRequest(), new StarterPackCallback(this));
	}

	/**
	 * Check if there is at least one special offer
	 * among the purpose item groups
	 *
	 * @param response response
	 * @return is offer present
	 */
	final boolean hasRewardItem(IapStoreItemsResponseData response) {

		// AtomicBoolean serves as a holder the lambdas can write. Scanning continues after a
		// match, and an exception on one item is printed and that item skipped.
		final AtomicBoolean result = new AtomicBoolean(false);

		IterableUtil.forEach(response.groups, group ->
				IterableUtil.forEach(group.items, item -> {
					try {
						if (KindRegistry.getByName(item.itemKindId) instanceof SpecialIap) {
							result.set(true);
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}));
		return result.get();
	}
}
