/*
 * Icon image that, once loaded, bottom-centers itself on the owning button, repeating the
 * placement from CPanelButton.setSize.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

class CPanelIcon extends TextureImage {
    final CPanelButton owner;

    CPanelIcon(CPanelButton button, String path) {
        super(path);
        owner = button;
    }

    @Override
    public void load() {
        super.load();
        owner.cpButton.setPosition(owner.getWidth() / 2, 0, Align.bottom);
    }
}
