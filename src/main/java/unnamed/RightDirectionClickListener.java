/*
 * Click listener for a pager bar control that hands HorizontalPosition.RIGHT to its callback each
 * time the control is clicked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RightDirectionClickListener extends ClickListener {
    final ResultConsumer callback;
    final PagerBar owner;

    RightDirectionClickListener(PagerBar owner, ResultConsumer callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        callback.accept(HorizontalPosition.RIGHT);
    }
}
