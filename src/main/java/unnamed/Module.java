/*
 * Base for an equipment module that a HotkeySlot can hold. It tracks enabled state, level, and a
 * TimerState that Skill.use fills with cooldown times. Changing the enabled state passes the new
 * value to the parent slot's visibility once a parent is set. getTint returns null unless a
 * subclass overrides it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public abstract class Module {
    private HotkeySlot parent;
    private boolean enabled = true;
    private int level;
    private TimerState stats = new TimerState();

    public abstract boolean isAvailable();

    public boolean isEnabled() {
        return enabled;
    }

    abstract void refresh();

    public void setParent(HotkeySlot parent) {
        this.parent = parent;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;

        if (getParent() != null) {
            getParent().updateVisibility(enabled);
        }

    }

    void setLevel(int level) {
        this.level = level;
    }

    public HotkeySlot getParent() {
        return parent;
    }

    public Color getTint() {
        return null;
    }

    public int getLevel() {
        return level;
    }

    public TimerState getStats() {
        return stats;
    }
}
