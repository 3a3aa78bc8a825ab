/*
 * Modal overlay that hosts the bid window for one lot. The window's close callback and an
 * AuctionNotificationHandler both lead to remove(), which unregisters that handler only when
 * removal succeeds.
 */
package unnamed;

public class AuctionBidPopup extends ModalOverlay {
    private final AuctionNotificationHandler dismissHandler;

    AuctionBidPopup(AuctionLotsPanel screen, AuctionLot lot) {
        this.show(new AuctionBidWindow(screen, lot, () -> {
            AuctionBidPopup.this.dismiss();
        }));
        this.dismissHandler = new AuctionNotificationHandler(() -> {
            AuctionBidPopup.this.dismiss();
        });
    }

    private void dismiss() {
        this.remove();
    }

    @Override
    public boolean remove() {
        boolean removed = super.remove();
        if (removed) {
            this.dismissHandler.unregister();
        }
        return removed;
    }
}
