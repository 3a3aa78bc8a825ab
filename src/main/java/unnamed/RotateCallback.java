/*
 * A one-shot action that calls rotateTo on its DroneIcon with a stored angle when it fires.
 */
package unnamed;

class RotateCallback extends OneShotAction {
    final float angle;
    final DroneIcon owner;

    RotateCallback(DroneIcon owner, float angle) {
        this.owner = owner;
        this.angle = angle;
    }

    @Override
    public void onFire() {
        super.onFire();
        owner.rotateTo(angle);
    }
}
