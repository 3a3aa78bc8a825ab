/*
 * One-shot action that clears the flow's step, sets finished so the flow's next update leaves the
 * tutorial, then runs the finish routine.
 */
package unnamed;

class FinishTutorialAction extends OneShotAction {
        final TutorialFlow flow;

        FinishTutorialAction(TutorialFlow flow) {
            this.flow = flow;
        }

        @Override
        public void onFire() {
            super.onFire();
            flow.currentStep = null;
            flow.finished = true;

            TutorialSteps.finishTutorial();
        }
    }
