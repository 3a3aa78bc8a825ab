/*
 * Reward box at level 2, with Coffin Box as both name and key.
 */
package unnamed;

public final class CoffinBox extends RewardBox {
    CoffinBox() { super(2); }

    @Override
    public String getDisplayName() { return "Coffin Box"; }

    @Override
    public String getKey() { return "Coffin Box"; }
}
