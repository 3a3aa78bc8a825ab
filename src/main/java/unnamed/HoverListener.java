/*
 * Forwards pointer enter, exit, press and release on a SelectableItem2 to its setHovered method,
 * so holding a press also counts as hovering.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HoverListener extends ClickListener {
    final SelectableItem2 owner;

    HoverListener(SelectableItem2 owner) {
        this.owner = owner;
    }
    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        owner.setHovered(true);
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        owner.setHovered(false);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        owner.setHovered(true);
        // Returning true claims the touch, so the matching touchUp reaches this listener.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Releasing clears the hover even while the pointer is still over the item, and it stays
        // cleared until the next enter.
        owner.setHovered(false);
    }
}
