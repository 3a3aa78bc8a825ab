package unnamed;

/**
 * Rocket ammunition of subtype 3; display name "Rocket-3", key "rammo3".
 */
public final class RocketType3 extends ItemKindJ { RocketType3() { super(3); } }
