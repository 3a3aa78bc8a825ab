/*
 * Gold pack at level 5620; its name and key come from GoldIap.
 */
package unnamed;

public final class GoldPack6 extends GoldIap { GoldPack6() { super(5620); } }
