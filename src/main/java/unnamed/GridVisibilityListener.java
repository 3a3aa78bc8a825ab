/*
 * Makes its GridOverlay fully transparent when the watched value becomes false and sets 0.8 alpha
 * when it becomes true. The old value is not used.
 */
package unnamed;

class GridVisibilityListener implements ValueChangeListener<Boolean> {
    final GridOverlay owner;

    GridVisibilityListener(GridOverlay owner) {
        this.owner = owner;
    }

    public void updateAlpha(Boolean oldValue, Boolean newValue) {
        // Keep 0.8 equal to GridOverlay's gridAlpha so that showing the grid again gives the same
        // look as at construction.
        owner.getColor().a = newValue ? 0.8f : 0;
    }

    @Override
    public void onValueChange(Boolean oldValue, Boolean newValue) {
        updateAlpha(oldValue, newValue);
    }
}
