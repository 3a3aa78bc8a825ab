/*
 * A scene2d action that calls onFire once, on its first act, and reports itself complete every
 * time it acts.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

public class OneShotAction extends Action
{
    private boolean fired;

    @Override
    public boolean act(float delta)
    {
        if (fired) return true;
        fired = true;
        onFire();
        return fired;
    }

    public void onFire()
    {
    }
}
