/*
 * Lays out the enrichment dialog's body as a vertical stack with 30 units between children. The
 * stack holds a wrapped, centred title, a centred row of the given DenominationBar buttons and a
 * cancel control. The button row is created here but stored in the dialog's buttonGroup field, so
 * the dialog can reach it once this constructor has run.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class EnrichmentContent extends VerticalGroup {

    final EnrichmentDialog dialog;

    EnrichmentContent(EnrichmentDialog dialog, DenominationBar[] buttons) {
        this.dialog = dialog;

        space(30);
        grow();

        NotifyingLabel titleLabel = new NotifyingLabel(S.RESES.ENRICHMENT_SELECTION_MODAL_TITLE, UiStyles.labelStyleOsans16);
        titleLabel.setWrap(true);
        titleLabel.setAlignment(Align.center);
        addActor(titleLabel);

        dialog.buttonGroup = new HorizontalGroup();
        dialog.buttonGroup.center();
        dialog.buttonGroup.space(15);
        for(DenominationBar button : buttons) dialog.buttonGroup.addActor(button);
        addActor(dialog.buttonGroup);

        Actor actor = new TextDot(S.G.CANCEL);
        {
            // The cancel listener closes the dialog held in this content's dialog field.
            actor.addListener(new CancelListener(this, dialog));
        }
        addActor(new Container<>(actor));
    }

}
