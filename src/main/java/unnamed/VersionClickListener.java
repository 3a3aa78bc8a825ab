/*
 * Counts clicks that land inside the header's version label, and from the fifth one on replaces
 * the label text with a formatted version string.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class VersionClickListener extends ClickListener {
    final LoginHeader header;
    int clickCount;

    VersionClickListener(LoginHeader header) {
        this.header = header;
    }

    @Override
    public void clicked(InputEvent event, float sx, float sy) {
        // The listener covers the whole stage, so any click outside the label's rectangle returns
        // early without being counted.
        if (sx < header.versionLabel.getX() || sx > header.versionLabel.getX() + header.versionLabel.getWidth())
            return;

        if (sy < header.versionLabel.getY() || sy > header.versionLabel.getY() + header.versionLabel.getHeight())
            return;

        clickCount++;

        // The count never resets, so every click from the fifth on sets the text again.
        if (clickCount >= 5)
            header.versionLabel.setText("v" + MainGame.screenTransitions.formatVersion(true));
    }
}
