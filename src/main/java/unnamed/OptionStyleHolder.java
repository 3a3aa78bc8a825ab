/*
 * Holds the label style given to each option's text, with a shared default.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class OptionStyleHolder {
    protected LabelStyle labelStyle = UiStyles.labelStyleOsans16;
}
