/*
 * Handles a click on the SkipBar cancel button. ClickListener does its own click bookkeeping
 * first, then the TutorialOverlay is asked to hide the actor held in its pointer field.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelClickListener extends ClickListener {
    final TutorialOverlay screen;
    final SkipBar owner;

    CancelClickListener(SkipBar owner, TutorialOverlay screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        screen.hideActor(screen.pointer);
    }
}
