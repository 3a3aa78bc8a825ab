/*
 * Switches the system mouse cursor to a hand while the pointer is over the actor this listener is
 * attached to, and back to the arrow when it leaves.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class HandCursorListener extends ClickListener {
    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        Gdx.graphics.setSystemCursor(Cursor.SystemCursor.Hand);
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        // The arrow is set outright rather than a saved cursor, so any other cursor that was
        // active before entering is not restored.
        Gdx.graphics.setSystemCursor(Cursor.SystemCursor.Arrow);
    }
}
