package com.telnetia.commons.packets.equip;

/**
 * State of one ship extension (extType 1 nuclear bomb, 2 shield, 3 EMP, 4 invisibility,
 * 5 fast repair, 6 energy transfer). Times are in milliseconds: the time left and the full length
 * of the active phase and of the cooldown.
 */
public class ExtensionState {
    public int extType;
    public int ammo;
    public boolean enabled;
    public boolean ready;
    public boolean activated;
    /**
     * An int of milliseconds holds at most about 24.8 days; time left shrinks toward 0.
     */
    public int activeTimeout;
    public int fullActiveTime;
    public int cooldownTimeout;
    public int fullCooldownTime;
}
