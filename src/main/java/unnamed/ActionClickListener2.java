/*
 * Click handler for each action button that InviteButtonRow creates. It fixes one squad action and
 * squad id at construction, and on every click forwards that pair to the SquadView, which
 * serializes and sends it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ActionClickListener2 extends ClickListener {
    final SquadView view;
    final SquadAction action;
    final int squadId;
    final InviteButtonRow buttonRow;

    ActionClickListener2(InviteButtonRow inviteButtonRow, SquadView view, SquadAction action, int squadId) {
        super();
        this.buttonRow = inviteButtonRow;
        this.view = view;
        this.action = action;
        this.squadId = squadId;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        view.sendAction(action, squadId);
    }
}
