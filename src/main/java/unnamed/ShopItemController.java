/*
 * Holds the shop's items in seven category lists and talks to the shop API. requestItems keeps the
 * callback and sends the item-list request. populateItems takes the response, empties the lists
 * and sorts each entry into a list by the runtime type of its kind, filling in the ShopItem and
 * its icon. findItem searches all the lists, buyItem sends a purchase request, and refreshCurrency
 * opens the store tab for a currency.
 */
package unnamed;

import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.shop.ShopBuyItemRequestData;
import com.telnetia.commons.api.shop.ShopItemsV2ResponseData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ShopItemController {
	/**
	 * These are filled by populateItems based on the kind's type. For example, AmmoKind entries go
	 * into premiumItems and ExtensionKind entries into petItems.
	 */
	List<ShopItem> premiumItems = new ArrayList<ShopItem>();
	List<ShopItem> boosterItems = new ArrayList<ShopItem>();
	List<ShopItem> avatarItems = new ArrayList<ShopItem>();
	List<ShopItem> coinItems = new ArrayList<ShopItem>();
	List<ShopItem> themeItems = new ArrayList<ShopItem>();
	List<ShopItem> petItems = new ArrayList<ShopItem>();
	List<ShopItem> giftItems = new ArrayList<ShopItem>();

	/**
	 * Set by requestItems. Each call replaces the callback from the call before.
	 */
	UpdateCallback listener;

	private final ShopScreen owner;
	/**
	 * Holds the same list objects as the fields, in field order. clearLists empties them in place,
	 * so these references stay valid.
	 */
	private ArrayList<List<ShopItem>> allLists;

	ShopItemController(ShopScreen owner) {
		this.owner = owner;
		allLists = new ArrayList<List<ShopItem>>();
		allLists.add(premiumItems);
		allLists.add(boosterItems);
		allLists.add(avatarItems);
		allLists.add(coinItems);
		allLists.add(themeItems);
		allLists.add(petItems);
		allLists.add(giftItems);
	}

	public void requestItems(UpdateCallback callback) {
		listener = callback;

		HudOverlay.showFlash();
		AppContext.network.sendApiRequest(WuApi.SHOP_ITEMS_V2, new ApiEmptyRequest(), new ShopItemsCallback(this));
	}

	public void buyItem(Kind item, int hangarId, int quantity, int timeout) {
		HudOverlay.showFlash();
		// The item and the timeout go to the callback. The hangar id, quantity and timeout go in
		// the request.
		AppContext.network.sendApiRequest(WuApi.SHOP_BUY_ITEM, new ShopBuyItemRequestData(hangarId, quantity, timeout),
		                    new ShopBuyItemCallback(this, item, timeout));
	}
	
	public void refreshCurrency(Currency currency) {
		// A currency that is none of the three leaves tabKey null, and openItem receives that
		// null.
		String tabKey = null;
		
		if (currency instanceof Bitcoin) {
			tabKey = "bitcoins";
		} else if (currency instanceof Platinum) {
			tabKey = "plt";
		} else if (currency instanceof Gold) {
			tabKey = "gold";
		}
		
		// The store is fetched from the owner's own owner at the fixed hud tab index, and cast to
		// StoreScreen.
		StoreScreen store = (StoreScreen) owner.owner.getTab(CPanel.hudTabIndex);
		store.openItem(tabKey);
	}

	void populateItems(ShopItemsV2ResponseData shopItemsV2ResponseData) {
		// Clearing first means each response replaces the earlier contents instead of adding to
		// them.
		clearLists();

		for (ShopItemsV2ResponseData.ItemDataV2 itemDataV2 : shopItemsV2ResponseData.itemDataList) {
			ShopItem shopItem = new ShopItem();
			Kind itemKind = KindRegistry.getByName(itemDataV2.itemKindId);
			List<ShopItem> items = null;

			// The checks run in order, so a kind that matches more than one type goes to the first
			// match. SpeedGen and ShieldGen both go to coinItems.
			if (itemKind instanceof AmmoKind) {
				items = premiumItems;
			} else if (itemKind instanceof ExtensionKind) {
				items = petItems;
			} else if (itemKind instanceof SpeedGen || itemKind instanceof ShieldGen) {
				items = coinItems;
			} else if (itemKind instanceof LaserGun) {
				items = avatarItems;
			} else if (itemKind instanceof ShipType) {
				items = boosterItems;
			} else if (itemKind instanceof Drone2) {
				items = themeItems;
			} else if (itemKind instanceof KeyIap) {
				items = giftItems;
			}

			// The item is added before its fields are set. The list holds the same object, so it
			// still sees the values written afterwards.
			items.add(shopItem);

			shopItem.item = itemKind;
			shopItem.hangarId = itemDataV2.itemId;
			shopItem.title = itemDataV2.title;
			shopItem.description = itemDataV2.shortTitle;
			shopItem.subtitle = itemDataV2.description;
			shopItem.properties = itemDataV2.itemProperties;
			shopItem.current = itemDataV2.price;
			shopItem.capacity = itemDataV2.quantity;
			
			// Only ammo kinds that are also ItemKindI or ItemKindJ get a rebuilt footer. Every
			// other item shows the server's price string as it is.
			if (items == premiumItems && (itemKind instanceof ItemKindI || itemKind instanceof ItemKindJ)) {
				final String separator = " x ";
				
				// Shows ten times the unit price, keeping the text after the separator
				String currencyText = itemDataV2.priceString.split(separator)[1];
				// Example: price 0.5 with priceString "0.5 x Gold" gives "Gold" from the split, so
				// the footer is the localized 5 followed by " x Gold".
				shopItem.footer = AppContext.localization.formatNumber((long) (shopItem.current * 10)) + separator + currencyText;
			} else {
				shopItem.footer = itemDataV2.priceString;
			}
			
			shopItem.typeKey = itemDataV2.currencyKindId;
			shopItem.detail = itemDataV2.category;

			// The item's entity must implement TooltipProvider. Its tooltip string is used as the
			// path of the icon texture.
			TooltipProvider tooltipProvider = (TooltipProvider) EntityRegistry.findByKind(shopItem.item);
			String tooltip = tooltipProvider.getTooltip();
			shopItem.icon = new TextureImage(tooltip);
		}
	}

	@Nullable
	ShopItem findItem(Kind item) {
		// The lists are searched in the order premium, booster, avatar, coin, theme, pet, gift.
		// The first identical kind wins, and null is returned if none match, for example before
		// any response has arrived.
		for (List<ShopItem> shopItems : allLists) {
			for (ShopItem shopItem : shopItems) {
				if (shopItem.item == item) {
					return shopItem;
				}
			}
		}

		return null;
	}

	private void clearLists() {
		premiumItems.clear();
		boosterItems.clear();
		avatarItems.clear();
		coinItems.clear();
		themeItems.clear();
		petItems.clear();
		giftItems.clear();
	}
}
