/*
 * Store tab. The first show builds a background, a row with the platinum and gold balances, a
 * 1-pixel bar and the shop page. Each show and each purchase event reload the store groups into
 * the shop page. openItem records an item key and switches tabs, and the next group load scrolls
 * to that item and clears the key.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.utils.Align;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

public class StoreScreen extends Tab {
	private HorizontalGroup row;
	private ColorDot balanceBar;
	private ShopPage section;
	/**
	 * Set by openItem and cleared once the shop page has scrolled to the item.
	 */
	@Nullable private String pendingItemKey;

	public StoreScreen(TexturedImage background, CPanel owner) {
		super(background, owner);

		// Registered so that onStoreItemPurchase receives purchase events.
		AppContext.eventBus.register(this);
	}

	@Override
	protected void onFirstShow() {
		TextureImage bg = new TextureImage("ui/store/store_bg.jpg");
		bg.setFillParent(true);
		addActor(bg);
		row = new HorizontalGroup();
		row.space(30);
		addActor(row);
		row.addActor(new PlatinumBalanceWidget());
		row.addActor(new GoldBalanceWidget());
		balanceBar = new ColorDot();
		balanceBar.setHeight(1f);
		addActor(balanceBar);
		section = new ShopPage();
		addActor(section);
	}

	@Subscribe
	public void onStoreItemPurchase(EntryHolder holder) {
		// Posted to run on the rendering thread, where the scene is changed.
		Gdx.app.postRunnable(this::refreshStore);
	}

	@Override
	protected void show() {
		super.show();
		refreshStore();
		AppContext.eventBus.post(new NavigationEvent(TabId.STORE));
	}

	private void refreshStore() {
		AppContext.purchaseView.showMessage((GroupsListener) groups -> {
			// A response that arrives while the tab is hidden is dropped.
			if(!isVisible()) return;

			section.loadDiscounts(groups);
			if(pendingItemKey != null) {
				// Scrolls only after the groups are loaded, so the target item can be in the page.
				section.scrollToItem(pendingItemKey);
				pendingItemKey = null;
			}
		});
	}

	public void openItem(String itemKey) {
		pendingItemKey = itemKey;
		// The key waits until the next group load handles it.
		owner.showTabAt(CPanel.hudTabIndex);
	}

	@Override
	public void layout() {
		super.layout();
		// Before onFirstShow there are no children and the fields are null, so layout stops here.
		if(getChildren().isEmpty()) return;
		row.setSize(row.getPrefWidth(), row.getPrefHeight());
		row.setPosition(getWidth() / 2, getHeight() - 21, Align.center);
		balanceBar.setWidth(getWidth() - 30);
		balanceBar.setPosition(30, getHeight() - 42, Align.topLeft);
		// With a height of 600, the bar's top is at 558 and its bottom at 557, so the shop page is
		// 557 high and sits at y 0.
		this.section.setSize(this.getWidth() - 30, balanceBar.getY(Align.bottom));
		this.section.setPosition(30, 0, Align.bottomLeft);
	}

	@Override
	protected EventListener createClickListener(CPanel owner, TabButton tab) {
		return new ControlPanelClickListener(this, owner, tab);
	}
}
