/*
 * Sale gold pack at level 420; naming comes from GoldSaleIap.
 */
package unnamed;

public final class GoldSalePack5 extends GoldSaleIap { GoldSalePack5() { super(420); } }
