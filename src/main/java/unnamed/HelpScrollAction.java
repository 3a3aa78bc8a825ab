/*
 * One-shot action that, when fired, gives the help screen's scroll pane the stage's scroll focus,
 * so the mouse wheel scrolls it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

class HelpScrollAction extends OneShotAction {
    final ScrollPane scrollPane;
    final HelpScreen screen;

    HelpScrollAction(HelpScreen helpScreen, ScrollPane pane) {
        super();
        screen = helpScreen;
        scrollPane = pane;
    }

    @Override
    public void onFire() {
        super.onFire();
        screen.getStage().setScrollFocus(scrollPane);
    }
}
