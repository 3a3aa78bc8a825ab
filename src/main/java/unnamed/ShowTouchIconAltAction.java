/*
 * One-shot action used by press; like the tap version, it makes the touch icon fully opaque.
 */
package unnamed;

class ShowTouchIconAltAction extends OneShotAction {
    final HandHintActor owner;

    ShowTouchIconAltAction(HandHintActor p_owner) {
        owner = p_owner;
    }

    @Override
    public void onFire() {
        super.onFire();
        owner.touchIcon.getColor().a = 1f;
    }
}
