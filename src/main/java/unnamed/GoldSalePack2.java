/*
 * Sale gold pack at level 1030; naming comes from GoldSaleIap.
 */
package unnamed;

public final class GoldSalePack2 extends GoldSaleIap { GoldSalePack2() { super(1030); } }
