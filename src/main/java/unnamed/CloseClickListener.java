/*
 * Closes the help screen on press rather than on release, playing the click sound first, then lets
 * ClickListener track the press as usual.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseClickListener extends ClickListener {
    final HelpScreen screen;

    CloseClickListener(HelpScreen helpScreen) {
        super();
        screen = helpScreen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        AppContext.soundManager.play(SoundEffect.UI_CLICK);
        screen.close();
        return super.touchDown(event, x, y, pointer, button);
    }
}
