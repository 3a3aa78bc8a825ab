/*
 * Base frame for a HUD, where saveState does nothing unless a subclass overrides it and each
 * subclass reports its layer.
 */
package unnamed;

public abstract class HudBase extends BaseFrame {
    public HudBase(MainStage stage) {
        super(stage);
    }

    public void saveState() {
    }

    public abstract int getLayer();
}
