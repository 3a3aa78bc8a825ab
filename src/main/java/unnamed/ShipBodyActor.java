/*
 * Attached ship body that, after each body update, reapplies the ship's own rotation so the hull
 * parts and turret reattach, then shows the hull again.
 */
package unnamed;

class ShipBodyActor extends ShipBodyBase {

    final ShipActor2 ship;

    ShipBodyActor(ShipActor2 ship, ShipSpec spec) {
        super(spec);
        this.ship = ship;
    }


    @Override
    void updateBody() {
        super.updateBody();
        ship.setRotation(ship.getRotation());
        ship.hullParts.setHullVisible(true);
    }
}
