/*
 * An image inside a slot's progress bar; after its base load, it lays out the bar again so the
 * image takes the bar's size.
 */
package unnamed;

class InnerBackground extends TextureImage {

  final ExtensionSlot slot;
  final SlotProgressBar progressBar;

  InnerBackground(SlotProgressBar progressBar, String path, ExtensionSlot slot) {
    super(path);

    this.progressBar = progressBar;
    this.slot = slot;
  }

  @Override
  public void load() {
    super.load();

    progressBar.layout();
  }
}
