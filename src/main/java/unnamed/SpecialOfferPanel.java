/*
 * Fully dimmed frame hosting an ActorQueue that fills its bounds. showSpecialOffer waits for the
 * item keyed "iap_special_3" to load, then gets starter-pack data from the world loader. It then
 * queues one PurchaseAction listing seven item types with counts, starts the queue, opens the
 * panel and tracks a show event. Confirming tracks a hide event and starts the purchase. Both
 * completion callbacks clear the dismiss handler and advance the queue.
 */
package unnamed;

public class SpecialOfferPanel extends BaseFrame {
    final ActorQueue queue;

    SpecialOfferPanel(MainStage stage) {
        super(stage);
        setDimVisible(true);
        dim.setDimAlpha(1.0f);
        queue = new ActorQueue(this);
        addActor(queue);
        addListener(new SpecialOfferClickListener(this));
    }

    @Override
    public void layout() {
        super.layout();
        queue.setSize(getWidth(), getHeight());
    }

    public void showSpecialOffer() {
        ItemLookup.whenItemLoaded(it -> {
            WorldScreen.worldLoader.showStarterPack(s -> {
                PurchaseAction purchase = new PurchaseAction(queue, s, new TargetEntry[]{new TargetEntry(KindRegistry.get(VelesXType.class), 1), new TargetEntry(KindRegistry.get(LaserGun3.class), 4), new TargetEntry(KindRegistry.get(ShieldGen3.class), 4), new TargetEntry(KindRegistry.get(RocketType3.class), 500), new TargetEntry(KindRegistry.get(SpeedGen3.class), 4), new TargetEntry(KindRegistry.get(LaserType3.class), 3000), new TargetEntry(KindRegistry.get(Ares2.class), 1)});
                purchase.setOnConfirm(() -> {
                    TrackingEvents.trackHide(StoreSource.WALL);
                    WorldScreen.worldLoader.purchaseStarterPack(s, () -> {
                        // Replaces the dismiss handler with a no-op before advancing; the failure
                        // callback below does the same.
                        purchase.setOnDismiss(() -> {
                        });
                        queue.advance();
                    }, () -> {
                        purchase.setOnDismiss(() -> {
                        });
                        queue.advance();
                    }, StoreSource.WALL);
                });
                purchase.setLoader(WorldScreen.worldLoader::dropLastChance);
                queue.addItem(purchase);
                queue.start();
                open();
                TrackingEvents.trackShow(StoreSource.WALL);
            }, () -> {
            }, it);
        }, "iap_special_3");
    }
}
