/*
 * Visibility action that is always set to hide, holding the vortex effect that queued it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

class VortexHideAction extends VisibleAction
{
    final VortexEffect owner;

    VortexHideAction(VortexEffect owner)
    {
        super();
        this.owner = owner;
        setVisible(false);
    }
}
