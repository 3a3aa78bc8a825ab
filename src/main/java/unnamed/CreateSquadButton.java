/*
 * Centered, uppercased, cyan label shown when the player has no squad; clicking it sends
 * CREATE_SQUAD through the owning SquadView.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class CreateSquadButton extends Container<NotifyingLabel> {
    CreateSquadButton(SquadView squad) {
        NotifyingLabel createButtonLabel = new NotifyingLabel(S.HUD.SQUAD_CREATE_NEW.toUpperCase(), UiStyles.labelStyleOsans16);
        createButtonLabel.setColor(UiStyles.cyan);
        createButtonLabel.setAlignment(Align.center);
        setActor(createButtonLabel);
        // A fixed height of 100 and a minimum width of 240 keep the click target large even when
        // the localized text is short.
        center().
                height(100).
                minWidth(240).
                pad(8);
        addListener(new HandCursorListener());
        addListener(new CreateSquadClickListener(this, squad));
    }
}
