/*
 * Special purchase at level 1, displayed as Starter Pack under key special1.
 */
package unnamed;

public final class StarterPack1 extends SpecialIap {
    StarterPack1() { super(1); }

    @Override
    public String getDisplayName() { return "Starter Pack"; }

    @Override
    public String getKey() { return "special1"; }
}
