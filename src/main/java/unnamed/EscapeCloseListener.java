/*
 * Input listener for FocusPopup that hides the popup when Escape is pressed and reports every
 * touch-down and key-down as handled.
 */
package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class EscapeCloseListener extends InputListener
{

    final FocusPopup owner;

    EscapeCloseListener(FocusPopup focusPopup)
    {
        this.owner = focusPopup;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        return true;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode)
    {
        // Both branches return true, so every key press is handled, not only Escape.
        if(keycode == Input.Keys.ESCAPE)
        {
            owner.hide();
            return true;
        }
        else return true;
    }

}
