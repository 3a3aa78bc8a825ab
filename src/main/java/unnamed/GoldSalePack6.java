/*
 * Sale gold pack at level 5620; naming comes from GoldSaleIap.
 */
package unnamed;

public final class GoldSalePack6 extends GoldSaleIap { GoldSalePack6() { super(5620); } }
