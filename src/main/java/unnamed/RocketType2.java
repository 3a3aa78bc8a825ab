package unnamed;

/**
 * Rocket ammunition of subtype 2; display name "Rocket-2", key "rammo2".
 */
public final class RocketType2 extends ItemKindJ { RocketType2() { super(2); } }
