/*
 * Offers the starter pack in the shop. load() asks the world loader for the pack: on success it
 * stores the pack, marks it available and refreshes the page; on the other callback it clears both
 * and refreshes. Until a pack is available, addSpecialGroup and addPackRow add nothing, and
 * shouldShow hides a special group that holds only the starter pack.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telnetia.wu.appwu.i18n.S;

import java.util.List;

public class StarterPackPromo {
    private boolean available;
    private ProductStoreItem pack;

    public void load(Runnable updatePage, ProductInfo abTestListener) {
        // Either callback runs updatePage, so the page rebuilds with the new availability.
        WorldScreen.worldLoader.showStarterPack(pack -> {
            available = true;
            this.pack = pack;
            updatePage.run();
            AppContext.logInternal("AbTest: starter pack is available!");
        }, () -> {
            reset();
            updatePage.run();
        }, abTestListener);
    }

    private void reset() {
        available = false;
        pack = null;
    }

    public void addSpecialGroup(ShopPage shopPage, List<StoreGroup> groups, Table parent,
                                int colSpan) {
        // Nothing is added before load has reported a pack.
        if (!available) {
            return;
        }

        // Skipped when the groups already contain a special category, so the header and card are
        // not added twice.
        if (shopPage.hasCategory(groups, "special")) {
            return;
        }

        // Header row with the special group's icon and title, spanning all columns.
        parent.add(new IconLabel(
                "icon_group_special",
                S.K.getValueForKind("special", "title")))
                .colspan(colSpan).padTop(20).padBottom(10).row();

        addPackRow(shopPage, parent, colSpan);
    }

    public void addPackRow(ShopPage shopPage, Table parent, int colSpan) {
        if (!available) {
            return;
        }

        LargeStoreCard packView = new LargeStoreCard(pack);
        parent.add(packView).padBottom(5).colspan(colSpan).row();

        // The same removal is passed for all three dialog callbacks, so each of them takes the
        // card off the shop page.
        Runnable removePack = () -> shopPage.removeItem(packView);
        GoldStoreDialog packAction = new GoldStoreDialog(shopPage, pack, removePack, removePack, removePack);
        // Built now so the click only needs to show it.
        packAction.build();

        packView.addListener(new StarterPackClickListener(this, packAction));
    }

    /**
     * Only a special group holding exactly one StarterPack1 item depends on availability; every
     * other group is shown. For example, a special group with two items is always shown.
     */
    public boolean shouldShow(StoreGroup group) {
        if (!group.getId().equals("special")) {
            return true;
        }

        if (group.getItems().size() != 1) {
            return true;
        }

        Iap kind = group.getItems().get(0).getItemKind();
        if (!(kind instanceof StarterPack1)) {
            return true;
        }

        return available;
    }
}
