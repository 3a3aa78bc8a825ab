/*
 * Gold pack at level 2750; its name and key come from GoldIap.
 */
package unnamed;

public final class GoldPack4 extends GoldIap { GoldPack4() { super(2750); } }
