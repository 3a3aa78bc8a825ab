/*
 * A chat input background that draws nothing and only pads the text by 5 on the left, 3 at top and
 * bottom, and 30 on the right.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

class InputBackground extends BaseDrawable {
    final ChatPanel2 owner;

    InputBackground(ChatPanel2 owner) {
        this.owner = owner;
        setLeftWidth(5);
        setTopHeight(3);
        setBottomHeight(3);
        setRightWidth(30);
    }

}
