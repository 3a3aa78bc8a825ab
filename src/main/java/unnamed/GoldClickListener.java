package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Clicking the gold card opens the HUD overlay with its ad-reward handler.
 */
class GoldClickListener extends ClickListener {
    final AdRewardItem handler;
    final AdRewardSection section;

    GoldClickListener(AdRewardSection section, AdRewardItem handler) {
        this.section = section;
        this.handler = handler;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        HudOverlay.showOverlay(handler);
    }
}
