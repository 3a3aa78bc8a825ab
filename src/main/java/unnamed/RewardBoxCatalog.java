/*
 * Registers the bonus, coffin and pumpkin reward boxes into one map.
 */
package unnamed;

public class RewardBoxCatalog extends TypeMap<RewardBox> {
    public RewardBoxCatalog() {
        register(new BonusBox());
        register(new CoffinBox());
        register(new PumpkinBox());
    }
}
