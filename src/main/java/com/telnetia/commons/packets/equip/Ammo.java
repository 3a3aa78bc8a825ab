package com.telnetia.commons.packets.equip;

/**
 * Ammunition of one kind. Types: 1 laser, 2 rocket, 3 energy; the subtype is its level.
 */
public class Ammo {
    public int type;
    public int subtype;
    public int quantity;

    public Ammo() {
    }

    /**
     * Protected: subclasses fix the type; the public no-arg constructor leaves everything 0.
     */
    protected Ammo(int type, int subtype) {
        this.type = type;
        this.subtype = subtype;
    }
}
