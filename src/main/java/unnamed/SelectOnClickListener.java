/*
 * Click listener that selects its mission kind button; the button then marks itself in the list,
 * and a MissionListView also selects the mission on its screen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SelectOnClickListener extends ClickListener {
    final MissionListPanel list;
    final MissionKindButton button;

    SelectOnClickListener(MissionKindButton btn, MissionListPanel owner) {
        this.button = btn;
        this.list = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        button.select();
    }
}
