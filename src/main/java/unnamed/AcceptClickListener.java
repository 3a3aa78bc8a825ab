/*
 * Routes a click on the quest detail view's accept button to the missions screen as an accept
 * request. The quest id is read from the view when the click happens, not when the listener is
 * built.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AcceptClickListener extends ClickListener {
    final MissionsScreen screen;
    final QuestDetailView detailView;

    /**
     * Holds both references so each click can read the current quest id and forward it to the
     * screen.
     */
    AcceptClickListener(QuestDetailView detailView, MissionsScreen screen) {
        this.detailView = detailView;
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.requestAccept( detailView.getQuestId()); // request to accept a quest
    }
}
