/*
 * Gold pack at level 100; its name and key come from GoldIap.
 */
package unnamed;

public final class GoldPack1 extends GoldIap { GoldPack1() { super(100); } }
