/*
 * Applies each extension state update to its RocketShotState and shows the ammo count on the
 * attached slot's second label.
 */
package unnamed;

import com.telnetia.commons.packets.equip.ExtensionState;

class RocketShotListener implements ExtensionListener {

    final RocketShotState owner;

    RocketShotListener(RocketShotState owner) {
        this.owner = owner;
    }

    @Override
    public void onChange(ExtensionState state) {
        owner.setEnabled(state.enabled);
        owner.setLevel(state.ammo);
        owner.getStats().setAll(!state.ready, state.activated, state.activeTimeout, state.cooldownTimeout, state.fullActiveTime, state.fullCooldownTime);
        // The ammo count becomes the label text through string concatenation, for example 12
        // becomes "12"; nothing is written while no slot is attached.
        if (owner.getParent() == null) return;
        owner.getParent().label2.setText(state.ammo + "");
    }
}
