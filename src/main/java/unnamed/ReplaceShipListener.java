/*
 * Click handler for the replace-ship button; it runs the dialog's cancel path, so the onCancel
 * callback decides what replacing does.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReplaceShipListener extends ClickListener {
    final ChoiceButtonGroup group;

    ReplaceShipListener(ChoiceButtonGroup group) {
        this.group = group;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        group.dialog.cancel();
    }
}
