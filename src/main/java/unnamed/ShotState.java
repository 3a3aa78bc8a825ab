/*
 * Module that takes its state from a ShotListener registered under extension key 6, and never
 * reports itself available.
 */
package unnamed;

class ShotState extends Module {

    @Override
    void refresh() {
        WorldScreen.userData.extensions.addListener(6, new ShotListener(this));
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
