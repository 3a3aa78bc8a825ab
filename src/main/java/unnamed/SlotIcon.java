/*
 * A slot's icon image; after loading, it places itself centred in the slot, 6 units above the
 * middle.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

class SlotIcon extends TextureImage {

  final ExtensionSlot slot;

  SlotIcon(ExtensionSlot slot, String path) {
    super(path);

    this.slot = slot;
  }

  @Override
  public void load() {
    super.load();

    slot.icon.setPosition(slot.getWidth() / 2, slot.getHeight() / 2 + 6, Align.center);
  }
}
