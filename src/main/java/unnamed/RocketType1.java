package unnamed;

/**
 * Rocket ammunition of subtype 1; display name "Rocket-1", key "rammo1".
 */
public final class RocketType1 extends ItemKindJ { RocketType1() { super(1); } }
