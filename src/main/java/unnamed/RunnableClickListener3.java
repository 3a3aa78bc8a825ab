/*
 * Click handler that runs the given Runnable on each click; TopBarPanel uses it to connect its
 * toggle button to the caller's action.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RunnableClickListener3 extends ClickListener {
    final TopBarPanel owner;
    final Runnable action;

    RunnableClickListener3(TopBarPanel owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        action.run();
    }
}
