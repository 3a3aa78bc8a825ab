/*
 * A message box made of a backdrop panel, a wrapping top-left label and an OK button. It starts
 * hidden and fully transparent, so a fade action must reveal it. The OK click goes through
 * DialogOkListener, which disables okButton and runs the overlay fade followed by onOk.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

public class MessageDialog extends EmptyWidgetGroup {

        final NotifyingLabel messageLabel;
        final PlainTable messageTable;
        final PanelGroup backdrop;

        TextDot okButton;
        OneShotAction onOk;

        public MessageDialog (TutorialOverlay dh) {
                // childrenOnly means the group itself takes no touches and only its children can.
                setTouchable (Touchable.childrenOnly);
                setVisible (false);
                getColor().a = 0.0f;

                backdrop = new PanelGroup();
                addActor (backdrop);

                messageTable = new PlainTable();
                addActor (messageTable);
                // The text table ignores touches, so it never swallows input.
                messageTable.setTouchable (Touchable.disabled);
                messageLabel = new NotifyingLabel ("", UiStyles.labelStyleOsans16);
                messageTable.add (messageLabel).growX().expandY().top();
                messageLabel.setText ("");
                messageLabel.setWrap (true);
                messageLabel.setAlignment (Align.topLeft);

                okButton = new TextDot ("OK");
                addActor (okButton);
                okButton.addListener (new DialogOkListener(this, dh));
        }

        @Override
        public void setSize (float width, float height) {
                super.setSize (width, height);
                // Keeps the backdrop the same size as the dialog.
                backdrop.setSize (getWidth(), getHeight());
        }

        @Override
        public void layout() {
                super.layout();
                // Example: a 400 by 200 dialog places the text at (40, 40) with size 340 by 110.
                // The 120 px OK button is centred horizontally, with its bottom at y = 40.
                messageTable.setBounds (40, 40, getWidth()-60, getHeight()-90);
                okButton.setWidth (120);
                okButton.setPosition (getWidth()/2, 40, Align.bottom);
        }

}
