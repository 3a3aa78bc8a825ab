/*
 * Callback that RefreshClickListener runs when a click on an enabled RefreshButton is accepted.
 */
package unnamed;

interface ClickAction {
    void onClick();
}
