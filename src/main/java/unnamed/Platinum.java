/*
 * Currency at level 2, displayed as Platinum under key plt.
 */
package unnamed;

public final class Platinum extends Currency {
    Platinum() { super(2); }

    @Override
    public String getDisplayName() { return "Platinum"; }

    @Override
    public String getKey() { return "plt"; }
}
