/*
 * Item shop panel with category tabs across the top, a 2 px separator below them, and either the
 * item list or an empty-category notice in the remaining space. Selecting a tab calls
 * selectCategory, which looks up that tab's item list, shows either the list or the notice, and
 * posts a navigation event for the category. The keys tab stays hidden until a level change finds
 * keys unlocked.
 */
package unnamed;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPanel extends EmptyWidgetGroup {

    /**
     * Left inset in px, shared by the tabs, separator, list and notice.
     */
    private final int divider = 30;
    private final ColorDot separator;
    private final SelectableList2 tabs;
    private final ShopDetailPage itemList;
    private final EmptyNoticeActor emptyNotice;
    /**
     * Maps each tab id to the controller's item list for that category; it is filled once in the
     * constructor.
     */
    private final Map<Integer, List<ShopItem>> itemsByCategory = new HashMap<>();
    /**
     * 0 stands for no category chosen yet, and refreshSelection then falls back to the first tab.
     */
    int selectedCategory = 0;
    private final SelectableItem2 keysTab;

    public ShopPanel(ShapeRenderer shapeRenderer, ShopItemController data) {
        this.separator = new ColorDot();
        this.addActor(this.separator);
        this.tabs = new ShopTabListener(this);
        this.tabs.addItem(new SelectableItem2(ItemIds.firstId, S.G.SHIPS.toUpperCase()));
        this.tabs.addItem(new SelectableItem2(ItemIds.secondId, S.G.AMMUNITION.toUpperCase()));
        this.tabs.addItem(new SelectableItem2(ItemIds.thirdId, S.G.GUNS.toUpperCase()));
        this.tabs.addItem(new SelectableItem2(ItemIds.fourthId, S.G.GENERATORS.toUpperCase()));
        this.tabs.addItem(new SelectableItem2(ItemIds.fifthId, S.G.EXTENSIONS_SHORT.toUpperCase()));
        this.tabs.addItem(new SelectableItem2(ItemIds.sixthId, S.G.DRONES.toUpperCase()));
        this.tabs.addItem(this.keysTab = new SelectableItem2(ItemIds.seventhId, S.G.KEYS.toUpperCase()));
        this.keysTab.setVisible(false);
        // The keys tab is checked only on level changes and is never hidden again here.
        WorldScreen.sessionData.level.addChangeListener((from, to) -> {
            if (WorldScreen.sessionData.isKeysUnlocked()) {
                this.keysTab.setVisible(true);
            }
        });
        this.addActor(this.tabs);
        // The list's buy action goes to the controller, and its refresh callback reselects the
        // current category.
        this.itemList = new ShopDetailPage(data, data::buyItem, this::refreshSelection);
        this.addActor(this.itemList);
        this.itemsByCategory.put(ItemIds.firstId, data.boosterItems);
        this.itemsByCategory.put(ItemIds.secondId, data.premiumItems);
        this.itemsByCategory.put(ItemIds.thirdId, data.avatarItems);
        this.itemsByCategory.put(ItemIds.fourthId, data.coinItems);
        this.itemsByCategory.put(ItemIds.fifthId, data.petItems);
        this.itemsByCategory.put(ItemIds.sixthId, data.themeItems);
        this.itemsByCategory.put(ItemIds.seventhId, data.giftItems);
        this.emptyNotice = new EmptyNoticeActor(shapeRenderer);
        this.addActor(this.emptyNotice);
    }

    void refreshSelection() {
        if (selectedCategory == 0) {
            selectCategory(ItemIds.firstId);
        } else {
            selectCategory(selectedCategory);
        }
    }

    void selectCategory(int category) {
        this.selectedCategory = category;
        // The category id is used directly as the tab index.
        this.tabs.setSelectedIndex(category);
        // category must be one of the seven ids mapped in the constructor.
        if (this.itemsByCategory.get(category).size() > 0) {
            this.itemList.setVisible(true);
            this.emptyNotice.setVisible(false);
            this.itemList.setItems(this.itemsByCategory.get(category));
        } else {
            this.itemList.setVisible(false);
            this.emptyNotice.setVisible(true);
            // Only the drones and extensions tabs set a message; an empty tab of any other
            // category shows whatever text the notice last held.
            if (category == ItemIds.sixthId) {
                this.emptyNotice.setMessage(S.SHOP.MAXED_OUT_DRONES);
            }
            if (category == ItemIds.fifthId) {
                this.emptyNotice.setMessage(S.SHOP.NO_ITEMS_AVAILABLE);
            }
        }

        // A navigation event is posted on every selection, including a reselection from
        // refreshSelection.
        if (category == ItemIds.firstId) {
            AppContext.eventBus.post(new NavigationEvent(TabId.SHOP_SHIPS));
        } else if (category == ItemIds.secondId) {
            AppContext.eventBus.post(new NavigationEvent(TabId.SHOP_AMMO));
        } else if (category == ItemIds.thirdId) {
            AppContext.eventBus.post(new NavigationEvent(TabId.SHOP_GUNS));
        } else if (category == ItemIds.fourthId) {
            AppContext.eventBus.post(new NavigationEvent(TabId.SHOP_GENS));
        } else if (category == ItemIds.fifthId) {
            AppContext.eventBus.post(new NavigationEvent(TabId.SHOP_MODS));
        } else if (category == ItemIds.sixthId) {
            AppContext.eventBus.post(new NavigationEvent(TabId.SHOP_DRONE));
        } else if (category == ItemIds.seventhId) {
            AppContext.eventBus.post(new NavigationEvent(TabId.SHOP_KEYS));
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // Tabs hang from the top-left at x = 30. The separator sits just under them and is 30 px
        // narrower than the panel, e.g. 770 wide for an 800-wide panel.
        this.tabs.setPosition(this.divider, this.getHeight(), Align.topLeft);
        this.separator.setSize(this.getWidth() - this.divider, 2f);
        this.separator.setPosition(this.divider, this.tabs.getY(Align.bottom), Align.topLeft);
        // The list and the notice take the same area, from y = 0 up to the separator's bottom.
        this.itemList.setSize(this.getWidth() - this.divider, this.separator.getY(Align.bottom));
        this.itemList.setPosition(this.divider, 0f, Align.bottomLeft);
        this.emptyNotice.setSize(this.getWidth() - this.divider, this.separator.getY(Align.bottom));
        this.emptyNotice.setPosition(this.divider, 0f, Align.bottomLeft);
    }
}
