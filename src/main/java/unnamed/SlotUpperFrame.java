/*
 * A frame image drawn over a slot's fill; its load invalidates the slot so that layout runs again.
 */
package unnamed;

class SlotUpperFrame extends TextureImage {

  final ExtensionSlot slot;

  SlotUpperFrame(ExtensionSlot slot, String path) {
    super(path);

    this.slot = slot;
  }

  @Override
  public void load() {
    super.load();

    slot.invalidate();
  }
}
