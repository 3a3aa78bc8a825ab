/*
 * A callback with no arguments, used for click actions such as the dialog's buy action.
 */
package unnamed;

public interface ClickListener2 {
    void clicked();
}
