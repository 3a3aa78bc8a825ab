package unnamed;

/**
 * Posted when the pointer enters an auction slot, with its lot, and with null when it leaves.
 */
public class SlotHoverEvent {
    /**
     * Public and final; listeners read it directly and must allow null.
     */
    public final AuctionLot lot;

    public SlotHoverEvent(AuctionLot lot) {
        this.lot = lot;
    }
}
