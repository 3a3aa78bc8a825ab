/*
 * Single-method callback the bid window invokes to close itself.
 */
package unnamed;

public interface CloseCallback {
    void execute();
}
