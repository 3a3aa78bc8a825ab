/*
 * Callback that CollapsiblePanel.setOpen calls instead of running its own animation.
 */
package unnamed;

public interface OnToggleListener
{

    void onToggle();

}
