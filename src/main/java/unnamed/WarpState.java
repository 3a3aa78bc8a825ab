/*
 * Module that takes its state from a WarpListener registered under extension key 3, and never
 * reports itself available.
 */
package unnamed;

class WarpState extends Module {

    @Override
    void refresh() {
        WorldScreen.userData.extensions.addListener(3, new WarpListener(this));
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
