/*
 * One-shot action that puts the hand back in its start state: double scale, touch icon hidden,
 * hand icon opaque.
 */
package unnamed;

class ResetHandAction extends OneShotAction {
    final HandHintActor owner;

    ResetHandAction(HandHintActor p_owner) {
        owner = p_owner;
    }
    
    @Override
    public void onFire() {
        super.onFire();
        owner.handGroup.setScale(2f);
        owner.touchIcon.getColor().a = 0f;
        owner.handIcon.getColor().a = 1f;
    }
}
