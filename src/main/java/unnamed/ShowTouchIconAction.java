/*
 * One-shot action that makes the touch icon fully opaque at the bottom of a tap.
 */
package unnamed;

class ShowTouchIconAction extends OneShotAction {
    final HandHintActor owner;

    ShowTouchIconAction(HandHintActor p_owner) {
        owner = p_owner;
    }

    @Override
    public void onFire() {
        super.onFire();
        owner.touchIcon.getColor().a = 1f;
    }
}
