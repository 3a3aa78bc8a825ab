package unnamed;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * The drawables of a knob: base and handle, each with the look it takes while dragged.
 */
public class StyleSource {
    /**
     * All four are fixed at construction, so changing a look means building a new StyleSource.
     */
    public final Drawable background;
    public final Drawable knob;
    public final Drawable backgroundPressed;
    public final Drawable knobPressed;

    public StyleSource(Drawable background, Drawable knob, Drawable backgroundPressed, Drawable knobPressed) {
        this.background = background;
        this.knob = knob;
        this.backgroundPressed = backgroundPressed;
        this.knobPressed = knobPressed;
    }
}
