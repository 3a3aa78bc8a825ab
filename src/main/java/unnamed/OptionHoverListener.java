/*
 * Pointer listener that shows a hand cursor over an option and highlights it on hover or press,
 * restoring the arrow cursor and clearing the highlight on exit or release.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Cursor.SystemCursor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OptionHoverListener extends ClickListener {
    final SelectableOption option;

    OptionHoverListener(SelectableOption selectableOption) {
        this.option = selectableOption;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        Gdx.graphics.setSystemCursor(SystemCursor.Hand);
        option.setHovered(true);
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        Gdx.graphics.setSystemCursor(SystemCursor.Arrow);
        option.setHovered(false);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        option.setHovered(true);
        // Returning true claims the touch, so this listener also receives the matching touchUp.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Releasing clears the highlight even while the pointer is still over the option, until
        // the next enter.
        option.setHovered(false);
    }
}
