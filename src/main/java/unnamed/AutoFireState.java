/*
 * Module that takes its state from an AutoFireListener registered under extension key 4, and never
 * reports itself available.
 */
package unnamed;

class AutoFireState extends Module {

    @Override
    void refresh() {
        WorldScreen.userData.extensions.addListener(4, new AutoFireListener(this));
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
