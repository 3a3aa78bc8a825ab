/*
 * Gold-store purchase dialog built around a GoldStoreItemPanel. build() calls createPanel, which
 * stores the panel and installs confirmPurchase as the close listener; when the panel's countdown
 * has finished, that drops the last chance and runs onSuccess. purchase goes through
 * purchaseStarterPack with two callbacks: one runs onCancel, the other onFailure, and each then
 * closes the dialog.
 */
package unnamed;

public class GoldStoreDialog extends PurchaseDialog{

    private final Runnable onSuccess;
    private final Runnable onCancel;
    private final Runnable onFailure;
    private GoldStoreItemPanel panel;

    GoldStoreDialog(ShopPage source, StoreItem item, Runnable onSuccess, Runnable onCancel, Runnable onFailure) {
        super(source, item);
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onFailure = onFailure;
    }

    @Override
    protected StoreItemPanel createPanel(ShopPage source, StoreItem item) {
        panel = new GoldStoreItemPanel();
        panel.populate(item);

        // confirmPurchase reads panel, so it works only after build() has created the panel here.
        this.setCloseListener(this::confirmPurchase);
        panel.getCloseButton().addListener(new GoldStoreCloseListener(this));

        panel.getBuyButton().addListener(new GoldStoreItemListener(this, item, source));
        return panel;
    }


    private void confirmPurchase() {
        if (panel.isCountdownFinished()) {
            WorldScreen.worldLoader.dropLastChance();
            onSuccess.run();
        }
    }

    @Override
    protected void purchase(StoreItem item) {

        WorldScreen.worldLoader.purchaseStarterPack(
                item,
                () -> {
                    onCancel.run();
                    // Replaced with a no-op first, so confirmPurchase is no longer the close
                    // listener when close() runs; the onFailure callback does the same.
                    setCloseListener(() -> {});
                    close();
                },
                () -> {
                    onFailure.run();
                    setCloseListener(() -> {});
                    close();
                },
                StoreSource.GOLD_STORE
        );
    }

}
