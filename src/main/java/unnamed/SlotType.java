/*
 * Names every kind of slot item and links each one, except NO_CONTAINER, to the SkillProvider
 * constant that supplies its skill. The constructor checks that the linked constant's string form
 * equals the slot's own name and throws while the enum is being set up if it does not, so renaming
 * only one side fails the first time SlotType is loaded. hasName tells whether a string is exactly
 * one of the constant names.
 */
package unnamed;

import com.badlogic.gdx.utils.GdxRuntimeException;

public enum SlotType {
    NO_CONTAINER(null),
    LASER_RED(LaserType.LASER_RED),
    LASER_GREEN(LaserType.LASER_GREEN),
    LASER_BLUE(LaserType.LASER_BLUE),
    LASER_WHITE(LaserType.LASER_WHITE),
    LASER_SHIELD(LaserType.LASER_SHIELD),
    LASER_MRS(LaserType.LASER_MRS),
    MODULE_NBOMB(ModuleType.MODULE_NBOMB),
    MODULE_WS(ModuleType.MODULE_WS),
    MODULE_EMP(ModuleType.MODULE_EMP),
    MODULE_INVIS(ModuleType.MODULE_INVIS),
    MODULE_ENERGY_TRANSFER(ModuleType.MODULE_ENERGY_TRANSFER),
    MODULE_FAST_REPAIR(ModuleType.MODULE_FAST_REPAIR),
    ROCKET_TYPE_1(RocketItems.ROCKET_TYPE_1),
    ROCKET_TYPE_2(RocketItems.ROCKET_TYPE_2),
    ROCKET_TYPE_3(RocketItems.ROCKET_TYPE_3),
    ROCKET_AUTO_FIRE(RocketItems.ROCKET_AUTO_FIRE),
    ROCKET_SHOT(RocketItems.ROCKET_SHOT),
    COLLECT(OtherItems.COLLECT),
    CONFI(OtherItems.CONFI),
    TELEPORT(OtherItems.TELEPORT),
    OPEN_CHAT(OtherItems.OPEN_CHAT),
    OPEN_QUESTS(OtherItems.OPEN_QUESTS),
    OPEN_SQUAD(OtherItems.OPEN_SQUAD);

    private final SkillProvider container;

    SlotType(SkillProvider container) {
        // LaserType and ModuleType do not override toString, so it returns their constant name;
        // for example, LASER_RED passes only because both enums spell it the same way.
        if (container != null && !name().equals(container.toString()))
            throw new GdxRuntimeException("Incorrect name of enum.");
        this.container = container;
    }

    public SkillProvider getContainer() {
        return container;
    }

    /**
     * The match is case-sensitive, and null returns false because no name equals null.
     */
    public static boolean hasName(String s) {
        for (SlotType weapon : SlotType.values()) {
            if (weapon.name().equals(s))
                return true;
        }
        return false;
    }
}
