/*
 * On each click of the teleport button box, posts a FlagHolder carrying the box's checked state on
 * the app event bus.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TeleportToggleListener extends ClickListener {
    final CheckBoxOption button;
    final MapSettingsPanel owner;

    TeleportToggleListener(MapSettingsPanel owner, CheckBoxOption teleportButton) {
        this.owner = owner;
        this.button = teleportButton;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AppContext.eventBus.post(new FlagHolder(button.isChecked()));
    }
}
