/*
 * A minimap grid texture drawn at 0.8 alpha; a listener on the minimapGrid setting hides or shows
 * it.
 */
package unnamed;

class GridOverlay extends TextureImage {
    private final float gridAlpha = 0.8f;

    GridOverlay() {
        super("maps/grid.png");
        getColor().a = gridAlpha;
        Settings.minimapGrid.addListener(new GridVisibilityListener(this));
    }
}
