/*
 * Gold pack at level 11700; its name and key come from GoldIap.
 */
package unnamed;

public final class GoldPack3 extends GoldIap { GoldPack3() { super(11700); } }
