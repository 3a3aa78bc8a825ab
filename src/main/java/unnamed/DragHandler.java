package unnamed;

/**
 * Drag handling of one ship; it holds only the ship it belongs to. ShipActor creates it before its
 * own fields are set, so the constructor reads nothing from the ship.
 */
public class DragHandler {
    private final ShipActor ship;

    public DragHandler(ShipActor ship) {
        // Only the reference is kept; the ship may still be half constructed here.
        this.ship = ship;
    }
}
