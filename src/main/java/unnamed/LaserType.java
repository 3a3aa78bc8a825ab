/*
 * Lists the six laser slots. Each constant holds one Skill made from an icon, an input command, a
 * tint and an item state, and returns it through SkillProvider. The constant names must match
 * SlotType's constant names, because SlotType checks them by name when it loads.
 */
package unnamed;

public enum LaserType implements SkillProvider {
    LASER_RED(new RedLaserInfo("icons/laser.png", Command.slot1, UiStyles.red, ItemStates.shieldState)),
    LASER_GREEN(new GreenLaserInfo("icons/laser.png", Command.slot2, UiStyles.green, ItemStates.repairState)),
    LASER_BLUE(new BlueLaserInfo("icons/laser.png", Command.slot3, UiStyles.blue, ItemStates.speedState)),
    LASER_WHITE(new WhiteLaserInfo("icons/laser.png", Command.slot4, UiStyles.paleBlue, ItemStates.jumpState)),
    /**
     * This is the one laser built without a tint, through the Skill constructor that takes three
     * arguments.
     */
    LASER_SHIELD(new ShieldLaserInfo("icons/aslaser_btn.png", Command.slot5, ItemStates.cloakState)),
    LASER_MRS(new MrsLaserInfo("icons/laser.png", Command.timedSlot, UiStyles.orange, ItemStates.scanState));

    Skill info;

    LaserType(Skill info) {
        this.info = info;
    }

    @Override
    public Skill getSkill() {
        return info;
    }

}
