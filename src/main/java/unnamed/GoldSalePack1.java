/*
 * Sale gold pack at level 100; naming comes from GoldSaleIap.
 */
package unnamed;

public final class GoldSalePack1 extends GoldSaleIap { GoldSalePack1() { super(100); } }
