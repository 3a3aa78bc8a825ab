/*
 * Currency at level 1, displayed as Bitcoin under key btc.
 */
package unnamed;

public final class Bitcoin extends Currency {
    Bitcoin() { super(1); }

    @Override
    public String getDisplayName() { return "Bitcoin"; }

    @Override
    public String getKey() { return "btc"; }
}
