/*
 * Turns a click on the create-squad button into a CREATE_SQUAD request; the one-argument
 * sendAction of SquadView sends it with squad id 0.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CreateSquadClickListener extends ClickListener {
    final SquadView view;
    final CreateSquadButton widget;

    CreateSquadClickListener(CreateSquadButton createSquadButton, SquadView squad) {
        super();
        this.widget = createSquadButton;
        this.view = squad;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        view.sendAction(SquadAction.CREATE_SQUAD);
    }
}
