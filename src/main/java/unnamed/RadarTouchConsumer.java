/*
 * touchDown returns true for every press, which marks it handled and gives this listener the touch
 * focus.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class RadarTouchConsumer extends InputListener {
    // NOTE: Touches are consumed by the minimap
    final RadarView radar;

    RadarTouchConsumer(RadarView radar) {
        this.radar = radar;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int p, int b) {
        return true;
    }
}
