/*
 * Shared Module instances that skill bodies in the item enums take as owners, plus a helper that
 * maps a value in a range to one of three tint colors.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class ItemStates {
    /**
     * Each instance is created once during static initialization, so every slot whose skill names
     * it works with the same object.
     */
    public static Module shieldState = new ShieldState();

    public static Module repairState = new TierTwoCounterRow();

    public static Module speedState = new TierThreeCounterRow();

    public static Module jumpState = new TierFourCounterRow();

    public static Module cloakState = new TierFiveCounterRow();

    public static Module scanState = new TierSixCounterRow();

    public static Module rocketState = new AltTierOneCounterRow();

    public static Module mineState = new AltTierTwoCounterRow();

    public static Module bombState = new AltTierThreeCounterRow();

    public static Module autoFireState = new ToggleState();

    public static Module laserState = new AmmoLaunchState();

    public static Module confiState = new AutoFireState();

    public static Module boostState = new RocketShotState();

    public static Module shotState = new ShotState();

    public static Module warpState = new SquadState();

    public static Module chatState = new WarpState();

    public static Module configState = new PassiveState();

    public static Module openChatState = new ShieldLevelState();

    public static Module squadState = new RepairLevelState();

    static Color levelColor(int level) {
        return colorForRange(level, 1000);
    }

    static Color percentColor(int percent) {
        return colorForRange(percent, 100);
    }

    /**
     * The bands are thirds of max. With max 1000, 800 gives the first color, 660 the second (each
     * band includes its upper bound) and 200 the third. Zero and negative values fall in the third
     * band, and any value above max returns null.
     */
    static Color colorForRange(int value, int max) {
        if (value <= max && value > max * 0.66f) {
            return Color.valueOf("EDC6474D");
        } else if (value <= max * 0.66f && value > max * 0.33f) {
            return Color.valueOf("FE701E66");
        } else if (value <= max * 0.33f) {
            return Color.valueOf("E6000099");
        }
        return null;
    }
}
