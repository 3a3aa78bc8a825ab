/*
 * Owns two empty layer groups: one receives a LevelUpEffect per addLevelUp call, and the
 * PulseOverlay adds itself to the other while shown. The caller puts both layers on a stage and
 * calls layout on resize.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class EffectManager {
    private final DebugGroup levelUpLayer = new DebugGroup();
    private final DebugGroup pulseLayer = new DebugGroup();
    /**
     * The pulse gets pulseLayer as its container, so show() attaches it there.
     */
    private final PulseOverlay pulse = new PulseOverlay(pulseLayer);

    public void addLevelUp(int level) {
        levelUpLayer.addActor(new LevelUpEffect(level));
    }

    public void showPulse() {
        pulse.show();
    }

    public void hidePulse() {
        pulse.hide();
    }

    public void layout(float width, float height) {
        // A zero-sized group positioned with Align.center has its origin at the given point, so on
        // an 800x480 stage both layers sit at (400, 240) and their children are placed around the
        // screen middle.
        levelUpLayer.setPosition(width / 2, height / 2, Align.center);
        pulseLayer.setPosition(width / 2, height / 2, Align.center);
        pulse.setSize(width, height);
    }

    public DebugGroup getLevelUpLayer() {
        return levelUpLayer;
    }

    public DebugGroup getPulseLayer() {
        return pulseLayer;
    }
}
