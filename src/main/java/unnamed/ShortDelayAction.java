/*
 * Delay action lasting 0.15 s.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

class ShortDelayAction extends DelayAction
{

    ShortDelayAction()
    {
        this.setDuration(0.150f);
    }

}
