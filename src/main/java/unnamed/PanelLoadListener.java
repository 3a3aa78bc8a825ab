/*
 * Lays out a ResizablePanel once its image finishes loading, because layoutPanel only sizes a
 * loaded image.
 */
package unnamed;

class PanelLoadListener implements LoadListener {

    final ResizablePanel panel;

    PanelLoadListener(ResizablePanel panel) {
        this.panel = panel;
    }

    @Override
    public void loadEnd() {
        panel.layoutPanel();
    }
}
