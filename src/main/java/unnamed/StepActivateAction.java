/*
 * One-shot action that makes its step the flow's current step, so the step then receives the
 * flow's updates, and shows the step's hint.
 */
package unnamed;

class StepActivateAction extends OneShotAction {
        final TutorialStep step;
        final TutorialFlow flow;

        StepActivateAction(TutorialFlow flow, TutorialStep step) {
            this.flow = flow;
            this.step = step;
        }

        @Override
        public void onFire() {
            super.onFire();
            flow.currentStep = step;
            step.showHint();
        }
    }
