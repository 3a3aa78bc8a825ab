/*
 * Reward box at level 1, displayed as Bonus box with key Bonus Box.
 */
package unnamed;

public final class BonusBox extends RewardBox {
    BonusBox() { super(1); }

    @Override
    public String getDisplayName() { return "Bonus box"; }

    @Override
    public String getKey() { return "Bonus Box"; }
}
