/*
 * Click listener for teleport pointers that stops the shared action manager; WorldScreen attaches
 * it to each teleport it builds from map info.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TeleportClickListener2
        extends ClickListener
{
    final WorldScreen screen;

    TeleportClickListener2(WorldScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        // The click position is ignored, and the static actionManager of the newest WorldScreen is
        // the one stopped.
        WorldScreen.actionManager.stop();
    }
}
