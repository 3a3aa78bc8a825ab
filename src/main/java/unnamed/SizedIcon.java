/*
 * Texture image whose preferred size is a square of 32 when large and 16 otherwise; the widget
 * reference is only stored.
 */
package unnamed;

class SizedIcon extends TextureImage {

    final boolean large;
    final FreeInTimerWidget parent;

    SizedIcon(FreeInTimerWidget parent, String path, boolean large) {
        super(path);
        this.parent = parent;
        this.large = large;
    }

    @Override
    public float getPrefWidth() {
        return large ? 32f : 16f;
    }

    @Override
    public float getPrefHeight() {
        return large ? 32f : 16f;
    }
}
