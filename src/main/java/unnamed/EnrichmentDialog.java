/*
 * Confirm-type modal whose content is an EnrichmentContent built around the given buttons, with a
 * minimum content width of 400.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;

class EnrichmentDialog extends ModalDialog {
    HorizontalGroup buttonGroup;

    EnrichmentDialog(DenominationBar[] buttons) {
        super(MessageType.Confirm);
        content.setContent(new EnrichmentContent(this, buttons));
        content.setMinContentWidth(400);
    }

}
