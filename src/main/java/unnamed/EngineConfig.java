/*
 * Holds one engine's settings: 72 two-value positions, a bottom-draw flag, and flame and smoke
 * styles.
 */
package unnamed;

public class EngineConfig
{
    protected int[][] positions = new int[72][2];
    boolean drawBottom;
    EngineFlameStyle flameType = EngineFlameStyle.DEFAULT;
    EngineSmokeStyle trailType = EngineSmokeStyle.DEFAULT;
}
