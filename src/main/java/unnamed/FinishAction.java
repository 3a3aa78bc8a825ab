/*
 * Restarts the arrival step: resets the player and the step and sends the ship off again. It then
 * clears the timeout latch, unpauses and zeroes the timer.
 */
package unnamed;

class FinishAction extends OneShotAction {

    final ArrivalTutorialStep owner;

    FinishAction(ArrivalTutorialStep owner) {
        this.owner = owner;
    }

    @Override
    public void onFire() {
        super.onFire();
        owner.getHud().resetPlayer();
        owner.reset();
        owner.start();
        owner.holdTriggered = false;
        owner.getHud().setPaused(false);
        owner.holdTime = 0;
    }
}
