package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Capture listener installed by MapStage.setCaptureEnabled. While HudOverlay reports input
 * disabled, it cancels touches before any actor receives them.
 */
public class InputBlockListener extends ClickListener {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (!HudOverlay.isInputEnabled()) {
            event.cancel();
            return false;
        } else {
            return super.touchDown(event, x, y, pointer, button);
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (!HudOverlay.isInputEnabled()) {
            event.cancel();
        } else {
            super.touchUp(event, x, y, pointer, button);
        }
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (!HudOverlay.isInputEnabled()) {
            event.cancel();
        } else {
            super.touchDragged(event, x, y, pointer);
        }
    }

    @Override
    public boolean isOver(Actor actor, float x, float y) {
        // Reports the pointer as never over an actor while disabled, so no click can complete.
        return HudOverlay.isInputEnabled() && super.isOver(actor, x, y);
    }
}
