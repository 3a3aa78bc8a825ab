/*
 * Click listener for quest station buttons: it opens the control panel frame, then switches it to
 * the quests tab.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TabClickListener3 extends ClickListener {
    final MapStage stage;

    TabClickListener3(MapStage mapStage1) {
        stage = mapStage1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        stage.game.hud.tabs.controlPanelFrame.open();
        stage.game.hud.tabs.controlPanelFrame.controlPanel.showTabAt(CPanel.questsTabIndex);
    }
}
