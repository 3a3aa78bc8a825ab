/*
 * Rocket hotkey items: three rocket types with owner modules and no explicit color, an auto-fire
 * toggle, and a shot item with no owner module.
 */
package unnamed;

public enum RocketItems implements SkillProvider {

    ROCKET_TYPE_1(new RocketType1Body("icons/rocket1icon.png", Command.setMode1, ItemStates.rocketState)),
    ROCKET_TYPE_2(new RocketType2Body("icons/rocket2icon.png", Command.setMode2, ItemStates.mineState)),
    ROCKET_TYPE_3(new RocketType3Body("icons/rocket3icon.png", Command.setMode3, ItemStates.bombState)),
    /**
     * ItemStates.autoFireState is a ToggleState, so this slot's label reads ON or OFF instead of a
     * count.
     */
    ROCKET_AUTO_FIRE(new AutoFireBody("icons/rocket_autolaunch.png", Command.toggleFlag, UiStyles.turquoise, ItemStates.autoFireState).setSelectedColor(UiStyles.turquoise)),
    ROCKET_SHOT(new RocketShotBody("icons/rocket_launch.png", Command.clearMode, UiStyles.turquoise).setSelectedColor(UiStyles.turquoise));

    Skill body;

    RocketItems(Skill body) {
        this.body = body;
    }

    @Override
    public Skill getSkill() {
        return body;
    }

}
