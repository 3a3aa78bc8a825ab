/*
 * Drives an ActionButton2's hover and press state from pointer events. It writes the owner's flags
 * directly and calls updateColors after each change, so the colors follow the state, and it swaps
 * the system cursor on enter and exit.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ButtonListener extends ClickListener {
    final ActionButton2 owner;

    ButtonListener(ActionButton2 owner) {
        this.owner = owner;
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        // The hand cursor appears only when no press is in progress, for example not when the
        // pointer re-enters while still held down.
        if (!owner.pressed) {
            Gdx.graphics.setSystemCursor(Cursor.SystemCursor.Hand);
        }
        owner.hovered = true;
        owner.updateColors();
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        Gdx.graphics.setSystemCursor(Cursor.SystemCursor.Arrow);
        owner.hovered = false;
        owner.updateColors();
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        owner.pressed = true;
        owner.updateColors();
        // Returning true claims the touch, so the matching touchUp reaches this listener and
        // clears pressed.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        owner.pressed = false;
        owner.updateColors();
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // A selected button ignores clicks; the superclass click handling runs only when it is not
        // selected.
        if (!owner.selected) {
            super.clicked(event, x, y);
        }
    }
}
