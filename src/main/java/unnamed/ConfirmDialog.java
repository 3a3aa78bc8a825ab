/*
 * A modal dialog that shows a wrapped, centred message above two buttons of equal width. The OK
 * button's listener is built from the dialog itself, and the buy button's listener wraps the
 * caller's onBuy callback.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class ConfirmDialog extends ModalDialog {

    private final NotifyingLabel messageLabel;
    private final PlainTable buttonTable = new PlainTable();
    private final TextDot okButton;
    private final TextDot buyButton;

    public ConfirmDialog(MessageType messageType, String message, ClickListener2 onBuy) {
        super(messageType);
        // The button table replaces the content panel's placeholder content, so the message and
        // buttons are laid out inside the panel padding.
        content.setContent(buttonTable);

        messageLabel = new NotifyingLabel(message, UiStyles.labelStyleOsans16);
        messageLabel.setWrap(true);
        messageLabel.setAlignment(Align.center);

        okButton = new TextDot("OK");
        okButton.addListener(new CloseClickListener5(this));

        buyButton = new TextDot(com.telnetia.wu.appwu.i18n.S.G.BUY_CURRENCY, new GreenColorScheme());
        buyButton.addListener(new CallbackClickListener(this, onBuy));

        // The message spans both button columns and grows to fill the space, with 30 of padding
        // below it.
        buttonTable.add(messageLabel).grow().colspan(2).padBottom(30);

        buttonTable.row();
        // uniformX gives both button cells the same width, and the inner paddings of 15 each leave
        // a 30 gap between them.
        buttonTable.add(okButton).growX().uniformX().padRight(15);
        buttonTable.add(buyButton).growX().uniformX().padLeft(15);
    }
}
