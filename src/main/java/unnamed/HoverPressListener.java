/*
 * Keeps a mission kind button's hovered flag in step with the pointer, so the button's draw shows
 * the hover fill while the pointer is over it or pressing it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HoverPressListener extends ClickListener {
    final MissionListPanel list;
    final MissionKindButton button;

    HoverPressListener(MissionKindButton btn, MissionListPanel owner) {
        this.button = btn;
        this.list = owner;
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        button.hovered = true;
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        button.hovered = false;
    }

    /**
     * Returning true claims the touch, which libGDX requires before it delivers the matching
     * touchUp. Not calling super leaves click detection to the button's own click listener.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        this.button.hovered = true;
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        this.button.hovered = false;
    }
}
