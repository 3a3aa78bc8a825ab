/*
 * Animated header image that invalidates its owning card after every frame layout, so the card
 * re-measures.
 */
package unnamed;

class HangarItemLabel extends AnimatedImage {
    final HangarItem item;

    HangarItemLabel(HangarItem item, String attachedPath) {
        super(attachedPath);
        this.item = item;
    }

    @Override public void layoutFrame() {
        super.layoutFrame();
        item.invalidate();
    }
}
