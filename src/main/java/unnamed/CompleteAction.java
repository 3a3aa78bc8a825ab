/*
 * Pulse action that shows the arrival hint again and restarts the hold timer from zero.
 */
package unnamed;

class CompleteAction extends OneShotAction {

    final ArrivalTutorialStep owner;

    CompleteAction(ArrivalTutorialStep owner) {
        this.owner = owner;
    }

    @Override
    public void onFire() {
        super.onFire();
        owner.showHint();
        owner.holdTime = 0;
    }
}
