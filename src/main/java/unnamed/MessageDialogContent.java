/*
 * Vertical column for the information dialog that stacks a centered, wrapped message above an OK
 * button whose click closes the dialog, with 30 pixels between them.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

final class MessageDialogContent extends VerticalGroup {
    final MessageDialog3 dialog;

    MessageDialogContent(MessageDialog3 dialog, String message) {
        super();
        this.dialog = dialog;
        space(30);
        grow();

        // Make message text.
        NotifyingLabel messageContent = new NotifyingLabel(message, UiStyles.labelStyleOsans16);
        // Wrapping needs a width, which grow supplies by letting children fill the group's width.
        messageContent.setWrap(true);
        messageContent.setAlignment(Align.center);
        addActor(messageContent);

        // Make close button
        BaseButton2 button = LabelFactory.create("OK",
                UiStyles.labelStyleOsans16, UiStyles.neonGreen, ButtonSize.MEDIUM);
        button.addListener(new DialogOkListener2(this, dialog));
        new Container<>(button);
        addActor(button);
    }
}
