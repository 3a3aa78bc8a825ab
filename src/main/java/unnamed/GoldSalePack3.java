/*
 * Sale gold pack at level 11700; naming comes from GoldSaleIap.
 */
package unnamed;

public final class GoldSalePack3 extends GoldSaleIap { GoldSalePack3() { super(11700); } }
