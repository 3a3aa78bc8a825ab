/*
 * Label style for chat text that uses the osans12.ttf font with integer glyph positions.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

class ChatLabelStyle extends Label.LabelStyle {
    ChatLabelStyle() {
        GameAssets.getSkin("uiskin.json");
        this.font = BitmapFontLoader.loadFont("osans12.ttf");
        this.font.setUseIntegerPositions(true);
    }
}
