/*
 * Feeds ammo changes (old, new) to LaserStateListener.onChange and checks that the slot's
 * interpolator shows the new count. The slot's state becomes DISABLED at zero and ENABLED above
 * zero, except that a RELOAD state is left as it is.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LaserStateListenerTest {

    @Test
    void theAmmoCountReachesTheDialAndZeroDisablesTheSlot() {
        InteractiveWidget slot = new InteractiveWidget();
        LaserStateListener listener = new LaserStateListener(slot);

        listener.onChange(0, 120);
        assertEquals(120, slot.interpolator.getValue());
        assertEquals(WeaponState.ENABLED, slot.state.getValue());

        // Dropping to 0 disables the slot; the refill to 7 below enables it again.
        listener.onChange(120, 0);
        assertEquals(0, slot.interpolator.getValue());
        assertEquals(WeaponState.DISABLED, slot.state.getValue());

        listener.onChange(0, 7);
        assertEquals(7, slot.interpolator.getValue());
        assertEquals(WeaponState.ENABLED, slot.state.getValue());

        // A running reload is not cut short.
        slot.state.setValue(WeaponState.RELOAD);
        // A non-zero count during RELOAD does not switch the state back to ENABLED.
        listener.onChange(7, 6);
        assertEquals(WeaponState.RELOAD, slot.state.getValue());
    }
}
