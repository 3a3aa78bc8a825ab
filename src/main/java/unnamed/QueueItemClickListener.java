/*
 * Runs the owning QueueItem's action on each click, without calling the ClickListener base
 * handler.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class QueueItemClickListener extends ClickListener {

    final QueueItem owner;

    QueueItemClickListener(QueueItem owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.action.run();
    }
}
