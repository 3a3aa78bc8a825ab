/*
 * Gold pack at level 1030; its name and key come from GoldIap.
 */
package unnamed;

public final class GoldPack2 extends GoldIap { GoldPack2() { super(1030); } }
