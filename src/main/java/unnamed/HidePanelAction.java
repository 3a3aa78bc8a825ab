/*
 * Visibility action that hides its target; LoginPanel.fadeOut runs it after the fade ends.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

class HidePanelAction extends VisibleAction {
    final LoginPanel panel;

    HidePanelAction(LoginPanel panel) {
        this.panel = panel;
        setVisible(false);
    }
}
