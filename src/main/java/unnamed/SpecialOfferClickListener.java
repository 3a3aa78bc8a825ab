/*
 * Advances the special-offer queue on a click outside it. Unlike the other panel click listeners,
 * it skips ClickListener's own clicked handling and never closes the panel.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SpecialOfferClickListener extends ClickListener {
    final SpecialOfferPanel panel;

    SpecialOfferClickListener(SpecialOfferPanel panel) {
        this.panel = panel;
    }

    // A click outside the queue advances it
    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (!event.getTarget().isDescendantOf(panel.queue)) {
            panel.queue.advance();
        }
    }
}
