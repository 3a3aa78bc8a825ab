/*
 * On click, turns the eagle-mode setting off, closes the main stage's control panel frame and
 * switches that panel to the settings tab.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class EyeButtonClickListener extends ClickListener {
    final MainStage gameState;
    final EyeButtonStack button;
    EyeButtonClickListener(EyeButtonStack button, MainStage gameState) {
        this.button = button;
        this.gameState = gameState;
    }
    @Override public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // EyeButtonStack listens to this setting and hides itself when it turns false.
        Settings.eagleMode.setValue(false);
        gameState.controlPanelFrame.close();
        gameState.controlPanelFrame.controlPanel.showTabAt(CPanel.settingsTabIndex);
    }
}
