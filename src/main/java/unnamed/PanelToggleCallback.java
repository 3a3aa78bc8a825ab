/*
 * A toggle listener that links a panel to its dock. When the panel reports open, hide takes it out
 * of the dock; otherwise restore docks it again. The callback then gets the panel's open state,
 * read after that step.
 */
package unnamed;

class PanelToggleCallback implements OnToggleListener {
    final CollapsiblePanel panel;
    final ResultConsumer callback;
    final PanelDock dock;

    PanelToggleCallback(PanelDock dock, CollapsiblePanel panel, ResultConsumer callback) {
        this.dock = dock;
        this.panel = panel;
        this.callback = callback;
    }

    @Override
    public void onToggle() {
        if (panel.isOpen()) {
            dock.hide(panel);
        } else {
            dock.restore(panel);
        }
        callback.accept(panel.isOpen());
    }
}
