/*
 * WidgetGroup subclass that adds no members of its own.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class EmptyWidgetGroup extends WidgetGroup {

}
