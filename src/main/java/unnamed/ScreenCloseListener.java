/*
 * Closes the help screen on a full click, press and release, unlike the backdrop listener, which
 * closes on press.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ScreenCloseListener extends ClickListener {
    final HelpScreen screen;

    ScreenCloseListener(HelpScreen helpScreen) {
        super();
        screen = helpScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        screen.close();
    }
}
