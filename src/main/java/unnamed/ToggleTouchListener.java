/*
 * Touch listener on the panel body that handles and claims touch-downs only while the panel is
 * open. When the panel is collapsed it returns false and leaves the touch unclaimed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ToggleTouchListener extends InputListener
{

    final CollapsiblePanel owner;

    ToggleTouchListener(CollapsiblePanel collapsiblePanel)
    {
        this.owner = collapsiblePanel;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        if(owner.isOpen())
        {
            event.handle();
            return true;
        }
        return false;
    }

}
