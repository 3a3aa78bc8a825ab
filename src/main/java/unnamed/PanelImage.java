/*
 * A TextureImage that passes four patch insets through to its parent class. It serves as
 * ResizablePanel's background.
 */
package unnamed;

class PanelImage extends TextureImage {

    PanelImage(String path, int patchLeft, int patchRight, int patchTop, int patchBottom) {
        super(path, patchLeft, patchRight, patchTop, patchBottom);
    }
}
