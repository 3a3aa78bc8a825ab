/*
 * Sale gold pack at level 2750; naming comes from GoldSaleIap.
 */
package unnamed;

public final class GoldSalePack4 extends GoldSaleIap { GoldSalePack4() { super(2750); } }
