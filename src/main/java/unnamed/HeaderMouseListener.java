/*
 * Added only when tilt is off, it forwards each mouse move's coordinates to the header's parallax
 * layers and leaves the event unhandled.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class HeaderMouseListener extends InputListener {
    final LoginHeader header;

    HeaderMouseListener(LoginHeader header) {
        this.header = header;
    }

    @Override
    public boolean mouseMoved(InputEvent event, float x, float y) {
        header.parallaxBackground.moveLayers(x, y);
        return false;
    }
}
