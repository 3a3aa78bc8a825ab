/*
 * Fires once and expands the given collapsible panel; the dock is only stored.
 */
package unnamed;

class DeferredCallbackAction extends OneShotAction {
  final CollapsiblePanel task;
  final PanelDock parent;

  DeferredCallbackAction(PanelDock parent, CollapsiblePanel task) {
    this.parent = parent;
    this.task = task;
  }

  @Override
  public void onFire() {
    task.expand();
  }
}
