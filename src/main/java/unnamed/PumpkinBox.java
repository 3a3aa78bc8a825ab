/*
 * Reward box at level 3, with Pumpkin Box as both name and key.
 */
package unnamed;

public final class PumpkinBox extends RewardBox {
    PumpkinBox() { super(3); }

    @Override
    public String getDisplayName() { return "Pumpkin Box"; }

    @Override
    public String getKey() { return "Pumpkin Box"; }
}
