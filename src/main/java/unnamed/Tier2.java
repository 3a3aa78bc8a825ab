/*
 * Tier at level 2; TierRegistry keeps one instance, labelled "Tier 2".
 */
package unnamed;

public class Tier2 extends TierBase {
    Tier2() {
      super(2);
    }
}
