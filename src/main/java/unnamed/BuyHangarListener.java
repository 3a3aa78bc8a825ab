/*
 * Click handler for the buy-hangar button; it runs the dialog's confirm path, which runs any
 * confirm callback and then closes the dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BuyHangarListener extends ClickListener {
    final ChoiceButtonGroup group;

    BuyHangarListener(ChoiceButtonGroup group) {
        this.group = group;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.group.dialog.confirm();
    }
}
