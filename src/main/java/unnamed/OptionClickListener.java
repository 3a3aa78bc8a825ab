/*
 * Click listener attached to each selectable option whose click handler does nothing; selection
 * goes through the group's own listener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OptionClickListener extends ClickListener {
    final SelectableOption option;

    OptionClickListener(SelectableOption option) {
        this.option = option;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
    }
}
