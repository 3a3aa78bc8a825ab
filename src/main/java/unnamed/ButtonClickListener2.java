/*
 * Turns scene2d pointer events on a BaseButton2 into state changes, the system cursor shape and a
 * click sound. enter and exit move between RELEASED and HOVER and switch between the hand and
 * arrow cursors. touchDown and touchUp request PRESSED and RELEASED through setState, which the
 * button ignores while it is TOGGLED or DISABLED. clicked plays the UI click sound unless the
 * button is disabled.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ButtonClickListener2 extends ClickListener {

    final BaseButton2 button;

    ButtonClickListener2(BaseButton2 button) {
        this.button = button;
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        super.enter(event, x, y, pointer, fromActor);

        // Only a RELEASED button becomes HOVER, so entering while pressed, toggled or disabled
        // keeps that state.
        if (button.state == ButtonState.RELEASED) {
            button.setState(ButtonState.HOVER);
        }

        if (button.state != ButtonState.DISABLED) {
            // The hand cursor is shown for every state except DISABLED, including toggled.
            Gdx.graphics.setSystemCursor(Cursor.SystemCursor.Hand);
        }
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        super.exit(event, x, y, pointer, toActor);

        if (button.state == ButtonState.HOVER) {
            button.setState(ButtonState.RELEASED);
        }

        Gdx.graphics.setSystemCursor(Cursor.SystemCursor.Arrow);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);

        this.button.setState(ButtonState.PRESSED);

        // consume the event so that touchUp follows
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // ClickListener.touchUp calls clicked from inside itself when the release counts as a
        // click, so clicked runs before the state returns to RELEASED.
        super.touchUp(event, x, y, pointer, button);
        this.button.setState(ButtonState.RELEASED);
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        // play the click sound only if the button is not disabled
        if (this.button.isDisabled()) {
            // Cancelling marks the event handled and stops its propagation to other actors, and no
            // sound is played.
            event.cancel();
            return;
        }

        AppContext.soundManager.play(SoundEffect.UI_CLICK);
    }
}
