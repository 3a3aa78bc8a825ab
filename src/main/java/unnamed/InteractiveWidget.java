package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * State of an interactive weapon widget, updated frame by frame through {@link Updatable}.
 */
public class InteractiveWidget implements Updatable {
    public int index;
    public int priority = 0;
    /**
     * The state holder receives this widget at construction, so it is bound to this instance.
     */
    public ObservableValue<WeaponState> state = new WeaponStateHolder(this);
    public String name;
    public Color color = Color.WHITE;
    public Trigger icon;
    public String text = "";
    public IntValue interpolator = new IntValue();
    public boolean visible = true;
    public boolean focused;
    public boolean pressed;
    public boolean checked;
    public FloatValue animation = new FloatValue();
    public float progress;
    public float flashDuration;
    public boolean dirty;

    /**
     * Whether the weapon is in the HIDDEN state.
     */
    public boolean isHidden() {
        return state.getValue() == WeaponState.HIDDEN;
    }

    /**
     * Whether the weapon is in the DISABLED state.
     */
    public boolean isDisabled() {
        return state.getValue() == WeaponState.DISABLED;
    }

    /**
     * Per-frame values are ignored here; no field of this widget changes through this callback.
     */
    @Override
    public void onValue(float value) {}
}
