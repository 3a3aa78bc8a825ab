/*
 * Flips a CollapsiblePanel between open and closed on each click of an ExpandButton, and does
 * nothing when the click's event is already cancelled.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ToggleClickListener extends ClickListener {
    final CollapsiblePanel model;
    final ExpandButton owner;

    ToggleClickListener(ExpandButton owner, CollapsiblePanel model) {
        super();
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (event.isCancelled()) {
            return;
        }

        model.setOpen(!model.isOpen());
    }
}
