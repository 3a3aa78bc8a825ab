/*
 * Drives a HoverableBase from pointer events: entering and leaving set its hovered flag, pressing
 * and releasing set its pressed flag, and each change makes the target refresh its look. It also
 * swaps the system cursor and plays a click sound once per completed click.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HoverClickListener extends ClickListener {
    final HoverableBase target;

    HoverClickListener(HoverableBase target) {
        this.target = target;
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        super.enter(event, x, y, pointer, fromActor);
        this.target.setHovered(true);
        if (!this.target.cursorSuppressed) {
            Gdx.graphics.setSystemCursor(Cursor.SystemCursor.Hand);
        }
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        super.exit(event, x, y, pointer, toActor);
        this.target.setHovered(false);
        // Reset to the arrow even when the hand cursor was suppressed on enter.
        Gdx.graphics.setSystemCursor(Cursor.SystemCursor.Arrow);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
        this.target.setPressed(true);
        // Returning true makes this listener the touch focus, so touchUp still arrives and clears
        // the pressed state even after a drag outside.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        this.target.setPressed(false);
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Played only for a full click, not on each press.
        AppContext.soundManager.play(SoundEffect.UI_CLICK);
    }
}
