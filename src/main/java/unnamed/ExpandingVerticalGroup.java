/*
 * VerticalGroup with expand and fill switched on when it is constructed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

class ExpandingVerticalGroup extends VerticalGroup {
    ExpandingVerticalGroup() {
        expand();
        fill();
    }
}
