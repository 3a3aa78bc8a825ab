package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Clicking a trade station's button opens the trade panel.
 */
class CaptureClickListener extends ClickListener {
    final MapStage stage;

    CaptureClickListener(MapStage mapStage1) {
        stage = mapStage1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        stage.game.hud.tabs.tradePanel.open();
    }
}
