/*
 * Lists the six module slots. Each constant holds one Skill made with an icon, an input command, a
 * turquoise tint and an item state, and its selected color is also set to turquoise.
 * setSelectedColor is chained inside the constructor argument, so its return value is the Skill
 * the constant stores. The constant names must match SlotType's constant names, because SlotType
 * checks them by name.
 */
package unnamed;

public enum ModuleType implements SkillProvider {
    MODULE_NBOMB(new NbombModuleInfo("icons/exts/explosion.png", Command.openOne, UiStyles.turquoise, ItemStates.boostState).setSelectedColor(UiStyles.turquoise)),
    MODULE_WS(new ShieldModuleInfo("icons/exts/shield.png", Command.openTwo, UiStyles.turquoise, ItemStates.warpState).setSelectedColor(UiStyles.turquoise)),
    MODULE_EMP(new EmpModuleInfo("icons/exts/emp.png", Command.openThree, UiStyles.turquoise, ItemStates.chatState).setSelectedColor(UiStyles.turquoise)),
    MODULE_INVIS(new ShortTitleFlashState("icons/exts/invis.png", Command.openFive, UiStyles.turquoise, ItemStates.confiState).setSelectedColor(UiStyles.turquoise)),
    MODULE_ENERGY_TRANSFER(new ShortTitleBoostState("icons/exts/entransfer.png", Command.openSix, UiStyles.turquoise, ItemStates.shotState).setSelectedColor(UiStyles.turquoise)),
    MODULE_FAST_REPAIR(new ShortTitleCloakState("icons/exts/fastrep.png", Command.openFour, UiStyles.turquoise, ItemStates.laserState).setSelectedColor(UiStyles.turquoise));

    Skill info;

    ModuleType(Skill info) {
        this.info = info;
    }


    @Override
    public Skill getSkill() {
        return info;
    }
}
