/*
 * Module that takes its state from an AmmoListener registered under extension key 5, and never
 * reports itself available.
 */
package unnamed;

class AmmoLaunchState extends Module {

    @Override
    void refresh() {
        WorldScreen.userData.extensions.addListener(5, new AmmoListener(this));
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
