/*
 * Gold pack at level 420; its name and key come from GoldIap.
 */
package unnamed;

public final class GoldPack5 extends GoldIap { GoldPack5() { super(420); } }
