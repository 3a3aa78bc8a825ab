/*
 * A dot texture image whose preferred size is fixed to the column width and row height it was
 * given, so LabelCell's table sizes it as a tinted cell background.
 */
package unnamed;

class DotBackground extends TextureImage {
    final int width;
    final int height;
    final LabelCell labelCell;

    DotBackground(LabelCell labelCell, String icons, int lotColumnWidth, int rowHeight) {
        super(icons);
        this.labelCell = labelCell;
        width = lotColumnWidth;
        height = rowHeight;

    }

    @Override
    public float getPrefWidth() {
        return width;
    }

    @Override
    public float getPrefHeight() {
        return height;
    }


}
