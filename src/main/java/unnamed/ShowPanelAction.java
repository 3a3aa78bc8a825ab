/*
 * One-shot action that shows the overlay's panel and fades the HUD tabs and player ship back in.
 */
package unnamed;

class ShowPanelAction extends OneShotAction {
        final TutorialFlow flow;

        ShowPanelAction(TutorialFlow flow) {
            this.flow = flow;
        }

        @Override
        public void onFire() {
            super.onFire();
            flow.overlay.showActor(flow.overlay.panel);
            flow.showWorldUi();
        }
    }
