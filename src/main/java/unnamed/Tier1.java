/*
 * Tier at level 1; TierRegistry keeps one instance, labelled "Tier 1".
 */
package unnamed;

public class Tier1 extends TierBase {
    Tier1() {
      super(1);
    }
}
