/*
 * When fired, loads a title and message into the overlay's bubbleTop and stores onConfirm as its
 * onHide. It then re-enables the bubble's OK button, makes it the overlay's current bubble and
 * queues a fade-in on it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

class DialogShowAction extends OneShotAction {
        final TutorialOverlay dialogHost;
        final String title;
        final String message;
        final OneShotAction onConfirm;
        DialogShowAction (TutorialOverlay dh, String title, String msg, OneShotAction onConfirm) {
                dialogHost = dh;
                this.title = title;
                this.message = msg;
                this.onConfirm = onConfirm;
        }
        @Override
        public void onFire() {
                super.onFire();

                dialogHost.bubbleTop.scrollPane.setText (title);
                dialogHost.bubbleTop.messageLabel.setText (message);

                dialogHost.bubbleTop.onHide = onConfirm;
                // Re-enables OK, which OkClickListener disables on every click.
                dialogHost.bubbleTop.okButton.setTouchable (Touchable.enabled);
                // current is set before the fade, so the overlay refers to this bubble from here
                // on.
                dialogHost.current = dialogHost.bubbleTop;
                dialogHost.current.addAction (dialogHost.fadeAction (true));
                // Forces a new layout so the bubble fits the new text.
                dialogHost.current.invalidate();
        }
}
