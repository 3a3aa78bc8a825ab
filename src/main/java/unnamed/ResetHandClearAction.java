/*
 * Like ResetHandAction, but it also stops the hand group's running sequence and makes the group
 * transparent, so isAnimating turns false at once.
 */
package unnamed;

class ResetHandClearAction extends OneShotAction {
    final HandHintActor owner;

    ResetHandClearAction(HandHintActor p_owner) {
        owner = p_owner;
    }
    
    @Override
    public void onFire() {
        super.onFire();
        owner.handGroup.clearActions();
        owner.handGroup.setScale(2f);
        owner.touchIcon.getColor().a = 0f;
        owner.handIcon.getColor().a = 1f;
        owner.handGroup.getColor().a = 0f;
    }
}
