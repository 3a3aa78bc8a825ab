/*
 * Widget subclass that adds no members of its own.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class EmptyWidget extends Widget {

}
