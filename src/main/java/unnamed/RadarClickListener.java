/*
 * Toggles the HUD minimap panel on a click. RadarWidget.hit limits clicks to its circular bounds,
 * so only clicks inside the radar circle reach this.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RadarClickListener extends ClickListener {
    final WorldScreen game;
    final RadarWidget radar;

    RadarClickListener(RadarWidget radar, WorldScreen game) {
        this.radar = radar;
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        game.hud.tabs.minimapPanel.toggle();
    }
}
