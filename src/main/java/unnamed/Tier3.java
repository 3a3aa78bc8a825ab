/*
 * Tier at level 3; TierRegistry keeps one instance, labelled "Tier 3".
 */
package unnamed;

public class Tier3 extends TierBase {
    Tier3() {
      super(3);
    }
}
