/*
 * Module that takes its state from a SquadListener registered under extension key 2, and never
 * reports itself available.
 */
package unnamed;

class SquadState extends Module {

    @Override
    void refresh() {
        WorldScreen.userData.extensions.addListener(2, new SquadListener(this));
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
