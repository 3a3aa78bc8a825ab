/*
 * Module that takes its state from a RocketShotListener registered under extension key 1, and
 * never reports itself available.
 */
package unnamed;

class RocketShotState extends Module {

    @Override
    void refresh() {
        WorldScreen.userData.extensions.addListener(1, new RocketShotListener(this));
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
