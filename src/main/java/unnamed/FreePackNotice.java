/*
 * Builds an info dialog whose body stacks, 30 units apart, a title label, a wrapped centred text
 * label and an OK button that closes the dialog when clicked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Tells the player that the free bitcoin pack can be taken in the shop again; OK closes it.
 */
final class FreePackNotice extends ModalDialog {

    FreePackNotice() {
        super(MessageType.Info);
        VerticalGroup body = new VerticalGroup();
        body.space(30);
        body.grow();

        body.addActor(new NotifyingLabel(S.NOTIFICATIONS.DAILY_DIVIDENDS_TITLE, UiStyles.labelStyleOsans16));

        NotifyingLabel text = new NotifyingLabel(S.NOTIFICATIONS.DAILY_DIVIDENDS_TEXT, UiStyles.labelStyleOsans16);
        // Wrapping breaks the text within the group's width instead of leaving one long line, and
        // centre alignment then centres each wrapped line.
        text.setWrap(true);
        text.setAlignment(Align.center);
        body.addActor(text);

        BaseButton2 button = LabelFactory.create("OK", UiStyles.labelStyleOsans16, UiStyles.neonGreen, ButtonSize.MEDIUM);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                close();
            }
        });
        body.addActor(button);

        // content is the container inherited from ModalDialog; the body is shown only once it is
        // set into it.
        content.setContent(body);
    }
}
