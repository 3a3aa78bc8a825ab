/*
 * Once the teleport's onIcon has loaded, this sizes the actor to that icon, shifts it so its
 * earlier position becomes its centre, aligns both icons and re-places the pointer.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

class TeleportLoadListener implements LoadListener
{
    final TeleportActor owner;

    TeleportLoadListener(TeleportActor teleportActor)
    {
        this.owner = teleportActor;
    }

    @Override
    public void loadEnd()
    {
        owner.setSize(owner.onIcon.getWidth(), owner.onIcon.getHeight());
        // Subtracting half the new size treats the pre-load position as the centre; for example,
        // (100,100) with a 40x40 icon becomes (80,80).
        owner.setPosition(owner.getX() - owner.getWidth() / 2, owner.getY() - owner.getHeight() / 2);
        owner.onIcon.setPosition(10, 0, Align.bottomLeft);
        owner.offIcon.setPosition(owner.onIcon.getX(Align.center), owner.onIcon.getY(Align.center),
                Align.center);
        owner.updatePointer();
    }
}
