/*
 * Remove-actor action that returns RemoveActorAction's act result unchanged.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;

class RemoveOnFinishAction extends RemoveActorAction
{

    @Override
    public boolean act(float delta)
    {
        boolean returnVal = super.act(delta);
        return returnVal;
    }

}
