/*
 * Hotkey items other than weapons, each wrapping one Skill body built from an icon path, a
 * command, a color and, for some items, an owner module from ItemStates.
 */
package unnamed;

public enum  OtherItems implements SkillProvider {

    /**
     * Items built without an owner module get no module listeners or counter label in their
     * HotkeySlot.
     */
    COLLECT(new CollectBody("icons/icon_pickup_1.png", Command.dropItem, UiStyles.turquoise).setSelectedColor(UiStyles.turquoise)),
    /**
     * setSelectedColor and setCooldown both return the Skill, so the constant stores the result of
     * the chain.
     */
    CONFI(new ConfigBody("icons/swap.png", Command.openSeven, UiStyles.turquoise, ItemStates.configState).setSelectedColor(UiStyles.turquoise).setCooldown(5100L)),
    TELEPORT(new TeleportBody("icons/teleport.png", Command.openEight, UiStyles.turquoise).setSelectedColor(UiStyles.turquoise)),
    OPEN_CHAT(new OpenChatBody("icons/message.png", Command.toggleFirstWindow, UiStyles.turquoise, ItemStates.openChatState).setSelectedColor(UiStyles.turquoise)),
    OPEN_QUESTS(new QuestsBody("icons/quests.png", Command.toggleSecondWindow, UiStyles.turquoise).setSelectedColor(UiStyles.turquoise)),
    OPEN_SQUAD(new SquadBody("icons/icon_squad.png", Command.toggleThirdWindow, UiStyles.turquoise, ItemStates.squadState).setSelectedColor(UiStyles.turquoise));

    Skill body;

    OtherItems (Skill body) {
        this.body=body;
    }

    @Override
    public Skill getSkill() {
        return body;
    }
}
