/*
 * Backlight image that, after loading, centers itself on the owning button 25 units below its
 * bottom, as CPanelButton.setSize does.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

class CPanelBacklight extends TextureImage {
    final CPanelButton owner;

    CPanelBacklight(CPanelButton button, String path) {
        super(path);
        owner = button;
    }

    @Override
    public void load() {
        super.load();
        owner.backlight.setPosition(owner.getWidth() / 2, -25f, Align.bottom);
    }
}
