/*
 * Scrollable shop page that lays out store groups in a three-column grid. buildPage rebuilds
 * everything: it places the special, platinum and premium promo sections, then each shown group's
 * title, cards and reward row, records titles by group id for scrollToItem, and ends by loading ad
 * rewards. loadDiscounts is the entry point: it queries discount info, and its callback calls
 * buildPage once the special product is known.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPage extends FocusScrollPane {

    private final int columns = 3;
    private final PlainTable grid = new PlainTable();
    /**
     * Maps each group id to its title actor; scrollToItem reads it and buildPage refills it.
     */
    private final Map<String, Actor> actorsById = new HashMap<>();
    private final AdRewardSection bundleSection = new AdRewardSection();
    final StarterPackPromo specialSection = new StarterPackPromo();
    private final PlatinumBankSection pltSection = new PlatinumBankSection();

    ShopPage() {
        setActor(grid);
    }

    void loadDiscounts(List<StoreGroup> shopItems) {
        AppContext.network.sendApiRequest(WuApi.DISCOUNT_INFO, new ApiEmptyRequest(), new DiscountInfoCallback(this, shopItems));
    }

    void buildPage(List<StoreGroup> shopItems, boolean isSale) {
        // Clearing both the grid and the map first makes repeated builds replace content rather
        // than append.
        grid.clear();
        actorsById.clear();
        grid.padTop(30f).padBottom(30f).padRight(30f);

        specialSection.addSpecialGroup(this, shopItems, grid, columns);

        // The promo sections chain: if a special group exists, the platinum section follows it in
        // the loop, and if a plt group exists, the premium section follows that group. When those
        // groups are missing, the sections appear here at the top instead.
        if (!hasCategory(shopItems, "special")) {
            pltSection.addSection(this, shopItems, grid, columns);
            if (!hasCategory(shopItems, "plt")) {
                bundleSection.addPremiumSection(this, shopItems, grid, columns);
            }
        }

        int titlesCount = 0;

        for (StoreGroup group : shopItems) {

            if (!specialSection.shouldShow(group)) continue;

            // Every title after the first starts on a new row.
            if (titlesCount > 0) {
                grid.row();
            }
            titlesCount++;

            IconLabel title = new IconLabel(group.getIconKey(), group.getTitle());
            grid.add(title).colspan(columns).padTop(20f).padBottom(10f).row();
            // Only titles are recorded, so scrolling always targets a group heading.
            actorsById.put(group.getId(), title);

            if (group.getId().equals("plt")) {
                pltSection.addPlatinumBank(this, grid, columns);
            } else if (group.getId().equals("special")) {
                specialSection.addPackRow(this, grid, columns);
            }

            int columnCount = 1;

            for (StoreItem item : group.getItems()) {

                Iap iap = item.getItemKind();
                boolean hasKind = item instanceof ProductStoreItem && iap != null;

                // Starts a row before items 1, 4, 7 and so on: columnCount runs 1, 2, 3, then at 4
                // the check (4%3-1 == 0) breaks the row and resets it to 1.
                if (columnCount % columns - 1 == 0) {
                    grid.row();
                    columnCount = 1;
                }
                columnCount += 1;

                ModalDialog popup;
                BaseButton2 actor;

                // Free items (price 0) get the free-pack pair. Products with a kind get the sale
                // card view only when isSale, and everything else uses the plain purchase dialog.
                if (item instanceof ItemStoreItem && ((ItemStoreItem) item).getPrice() == 0) {
                    popup = new FreePackPopup(item);
                    actor = new FreePackButton(item);
                } else if (hasKind && isSale) {
                    PurchaseDialog view = new ItemCardView(this, item, iap.getLevel());
                    view.build();
                    popup = view;
                    actor = new ProductView(item, iap.getLevel());
                } else {
                    PurchaseDialog dialog = new PurchaseDialog(this, item);
                    dialog.build();
                    popup = dialog;
                    actor = new StoreItemCard(item);
                }

                grid.add(actor).padBottom(5f);
                // Click tracking is enabled only for products with a kind, so iap is non-null
                // whenever analytics uses it.
                actor.addListener(new ItemClickListener2(this, popup, hasKind, iap));
            }

            // After the loop, columnCount is one more than the cards in the group's last row: 3
            // after a row of two cards, or 1 for an empty group.
            bundleSection.addRewardRow(group, columnCount, this.columns, this.grid, this);

            if (group.getId().equals("plt")) {
                grid.row();
                bundleSection.addPremiumSection(this, shopItems, grid, columns);
            } else if (group.getId().equals("special")) {
                grid.row();
                pltSection.addSection(this, shopItems, grid, columns);
            }
        }

        // Rewards load only after all rows exist.
        bundleSection.loadRewards();
    }

    public void removeItem(StoreItemCard view) {
        // The cell is looked up before the card is removed, because after removal it no longer
        // points at the card.
        Cell cell = grid.getCell(view);
        view.remove();

        Array<Cell> cells = grid.getCells();
        int index = cells.indexOf(cell, true);
        if (index >= 0) {
            // If removing the card leaves a title directly before another title or at the end, the
            // title lost its only item, so it is removed too.
            cells.removeIndex(index);
            // drop a section title left without items
            if (cells.get(index - 1).getActor() instanceof IconLabel
                    && (index == cells.size || cells.get(index).getActor() instanceof IconLabel)) {
                cells.removeIndex(index - 1).getActor().remove();
            }
        }
        // The cells were edited directly, so the table must be told to lay out again.
        grid.invalidate();
    }

    void scrollToItem(String id) {
        if (actorsById.containsKey(id) && actorsById.get(id) != null) {
            Actor actor = actorsById.get(id);
            ScrollToItemAction action = new ScrollToItemAction(this, actor);
            // The scroll runs 0.1 s later through the action sequence rather than immediately.
            addAction(Actions.sequence(Actions.delay(.1f), action));
        }
    }

    public boolean hasCategory(List<StoreGroup> categories, String id) {
        // Searches the list by id one entry at a time; an empty list returns false.
        boolean found = false;

        for (int i = 0; i < categories.size(); i++) {
            StoreGroup group = categories.get(i);
            if (group.getId().equals(id)) {
                found = true;
                break;
            }
        }

        return found;
    }
}
