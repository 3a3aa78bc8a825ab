/*
 * Special purchase at level 2 under key special2, registered between the two starter packs.
 */
package unnamed;

public final class NewYearGift2024 extends SpecialIap {
    NewYearGift2024() { super(2); }

    @Override
    public String getDisplayName() { return "New Year Gift 2024"; }

    @Override
    public String getKey() { return "special2"; }
}
