/*
 * Applies each extension state update to its SquadState and shows the ammo count on the attached
 * slot's second label.
 */
package unnamed;

import com.telnetia.commons.packets.equip.ExtensionState;

class SquadListener implements ExtensionListener {

    final SquadState owner;

    SquadListener(SquadState owner) {
        this.owner = owner;
    }

    @Override
    public void onChange(ExtensionState state) {
        owner.setEnabled(state.enabled);
        owner.setLevel(state.ammo);
        // The first setAll argument is the negation of ready, so a state that is not ready passes
        // true there.
        owner.getStats().setAll(!state.ready, state.activated, state.activeTimeout, state.cooldownTimeout, state.fullActiveTime, state.fullCooldownTime);
        if (owner.getParent() == null) return;
        owner.getParent().label2.setText(state.ammo + "");
    }
}
