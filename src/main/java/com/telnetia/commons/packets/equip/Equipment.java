package com.telnetia.commons.packets.equip;

/**
 * An equipment item. Types: 1 laser gun, 2 speed generator, 3 shield generator, 4 extension,
 * 5 drone cover; the subtype is its model.
 */
public class Equipment {
    public int type;
    public int subtype;
    /**
     * Stays 0 after either constructor; only the sender fills it.
     */
    public int sellPrice;

    public Equipment() {
    }

    public Equipment(int type, int subtype) {
        this.type = type;
        this.subtype = subtype;
    }
}
