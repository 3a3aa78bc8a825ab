/*
 * Posts a SobClickedEvent on the app event bus for every click on its SobButton.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SobClickListener extends ClickListener {

    final SobButton owner;

    SobClickListener(SobButton owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void clicked(final InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        AppContext.eventBus.post(new SobClickedEvent());
    }
}
