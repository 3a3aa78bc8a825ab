/*
 * Message dialog with a panel background, an OK button, a text box and a wrapping label. layout
 * puts the button at the bottom, the text box at the top and the label in the gap between them.
 * The dialog starts invisible at alpha 0, so whatever shows it must set both. OK is handled by
 * OkClickListener, which fades the dialog out and runs onHide.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class MessageDialog2 extends EmptyWidgetGroup {
    final PanelGroup background;
    final TextDot okButton;
    final WrappedLabelBox scrollPane;
    final NotifyingLabel messageLabel;
    /**
     * Queued after the fade-out when OK is clicked; if it is null, a click only disables the OK
     * button.
     */
    OneShotAction onHide;

    MessageDialog2(TutorialOverlay screen) {
        setVisible(false);
        getColor().a = 0;
        background = new PanelGroup();
        addActor(background);
        okButton = new TextDot("OK");
        addActor(okButton);
        okButton.addListener(new OkClickListener(this));

        scrollPane = new WrappedLabelBox();
        addActor(scrollPane);
        scrollPane.setText("");
        messageLabel = new NotifyingLabel("", UiStyles.labelStyleOsans16);
        addActor(messageLabel);
        messageLabel.setText("");
        messageLabel.setWrap(true);
        messageLabel.setAlignment(Align.topLeft);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // The background is resized with the dialog so it always covers the full bounds.
        background.setSize(getWidth(), getHeight());
    }

    @Override
    public void layout() {
        super.layout();
        okButton.setPosition(getWidth() / 2, 40, Align.bottom);
        okButton.setWidth(120);
        scrollPane.setPosition(getWidth() / 2, getHeight() - 40, Align.top);
        // Example: on a 600-wide dialog with the button top at 90 and the text box bottom at 300,
        // the label gets x 40, y 110, width 530 and height 170. That leaves a 20-unit gap above
        // the button and below the text box.
        messageLabel.setBounds(40, okButton.getY(Align.top) + 20,
                getWidth() - 70, scrollPane.getY(Align.bottom) - okButton.getY(Align.top) - 40);
    }
}
