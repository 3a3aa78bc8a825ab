/*
 * Hotkey action with a label, colors, an optional owning module and a cooldown measured in the
 * same units as Clock.now. use runs the Command only once the cooldown has passed. It records the
 * use only when the command returns true, and then starts the owner's timer display.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public abstract class Skill {
    String label;
    Command action;
    Color color;
    Color selectedColor;

    Module owner;

    private long cooldown;
    private long lastUsed;

    Skill(String label, Command action, Module owner) {
        this(label, action, Color.WHITE, owner);
    }

    Skill(String label, Command action, Color color) {
        this(label, action, color, null);
    }

    Skill(
            String label,
            Command action,
            Color color,
            Module owner
    ) {
        this.label = label;
        this.action = action;
        this.color = color;
        this.owner = owner;
    }

    public Skill setSelectedColor(Color selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public Skill setCooldown(long cooldown) {
        this.cooldown = cooldown;
        return this;
    }

    public abstract String getDescription();

    public String getLabel() {
        return label;
    }

    public boolean hasAction() {
        return action != null;
    }

    public void use(WorldScreen h) {
        // The cooldown check runs first, so the command does not run at all while cooling down.
        // Example: with cooldown 3000 and lastUsed 10000, every call up to and including 13000 is
        // ignored.
        if (
                Clock.now() <= lastUsed + cooldown ||
                        !action.execute(h)
        ) {
            return;
        }

        lastUsed = Clock.now();
        if (cooldown != 0 && getOwner() != null) {
            getOwner().getStats().setTimes(true, (int) cooldown, (int) cooldown);
        }
    }

    public Color getColor() {
        return color;
    }

    public Color getSelectedColor() {
        return selectedColor;
    }

    public Module getOwner() {
        return owner;
    }
}
