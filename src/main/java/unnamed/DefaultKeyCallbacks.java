/*
 * Baseline callbacks that leave presses and releases unhandled but treat every hold as handled.
 */
package unnamed;

public class DefaultKeyCallbacks implements KeyCallbacks {
    @Override
    public boolean onPress() {
        return false;
    }

    @Override
    public boolean onHold() {
        return true;
    }

    @Override
    public boolean onRelease(int key) {
        return false;
    }
}
