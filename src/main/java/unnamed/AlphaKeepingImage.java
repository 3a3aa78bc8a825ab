/*
 * A ColorDot whose alpha survives color changes: setColor swaps only the RGB and keeps the current
 * alpha, which starts at 0.2 over sky blue.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class AlphaKeepingImage extends ColorDot {
    AlphaKeepingImage() {
        setColorAlpha(Color.SKY, 0.2f);
    }
    @Override public void setColor(Color color) {
        setColorAlpha(color, getColor().a);
    }
    void setColorAlpha(Color color, float alpha) {
        // super.setColor copies alpha as well, so the kept alpha is written back right after.
        super.setColor(color);
        getColor().a = alpha;
    }
}
