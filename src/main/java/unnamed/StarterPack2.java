/*
 * Special purchase at level 3 that shares the Starter Pack name, keyed special3.
 */
package unnamed;

public final class StarterPack2 extends SpecialIap {
    StarterPack2() { super(3); }

    @Override
    public String getDisplayName() { return "Starter Pack"; }

    @Override
    public String getKey() { return "special3"; }
}
