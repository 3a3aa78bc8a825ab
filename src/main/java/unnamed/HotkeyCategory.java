/*
 * Four hotkey categories, each pairing an icon path with the items of one SkillProvider enum, plus
 * a localized title chosen per constant.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

public enum HotkeyCategory {

    ROCKET("icons/rocket1icon.png", RocketItems.values()),
    LASER("icons/laser.png", LaserType.values()),
    MODULE("hud/chbtn_icon_exts.png", ModuleType.values()),
    OTHER("icons/message.png", OtherItems.values());

    String iconPath;
    SkillProvider[] items;

    HotkeyCategory(String iconPath, SkillProvider[] items) {
        this.items = items;
        this.iconPath = iconPath;
    }

    /**
     * Returns the array taken once from values() when the enum is initialized, not a copy, so any
     * change made through it is seen by every caller.
     */
    public SkillProvider[] getItems() {
        return items;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getTitle() {
        switch (this) {
            case LASER:
                return S.G.LASERS;
            case OTHER:
                return S.G.OTHER;
            case MODULE:
                return S.G.EXTENSIONS;
            case ROCKET:
                return S.G.ROCKETS;
            // None of the four current constants reaches this branch; it only covers a constant
            // added without a matching case.
            default:
                return S.G.UNKNOWN;
        }
    }

}
