/*
 * One-shot action that returns the player to the start with the world UI hidden, then starts its
 * step without making it current.
 */
package unnamed;

class StepStartAction extends OneShotAction {
        final TutorialStep step;
        final TutorialFlow flow;

        StepStartAction(TutorialFlow flow, TutorialStep step) {
            this.flow = flow;
            this.step = step;
        }

        @Override
        public void onFire() {
            super.onFire();
            flow.resetPlayer();
            step.start();
        }
    }
