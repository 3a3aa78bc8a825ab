/*
 * Handles clicks on a ToggleButton: ClickListener's own click handling runs first, and the click
 * is then broadcast to the rest of the application instead of being handled here.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ButtonClickListener extends ClickListener {
    final ToggleButton owner;

    ButtonClickListener(ToggleButton owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Every click posts a fresh SobClickedEvent on the shared bus.
        AppContext.eventBus.post(new SobClickedEvent());
    }

}
