/*
 * One-shot action that returns the player to the start, restarts the current step (which must be
 * non-null), and clears the out-of-zone flag so a later exit triggers again.
 */
package unnamed;

class ResetStepAction extends OneShotAction {
        final TutorialFlow flow;

        ResetStepAction(TutorialFlow flow) {
            this.flow = flow;
        }

        @Override
        public void onFire() {
            super.onFire();
            flow.resetPlayer();
            flow.currentStep.reset();
            flow.outOfZone = false;
        }
    }
