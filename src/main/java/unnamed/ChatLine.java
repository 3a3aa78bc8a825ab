/*
 * A pooled chat row: a tinted background fills the row behind a ChatLabel. When a fresh message is
 * shown, the background flashes at alpha 0.2, then waits 0.5 s, fades out over 1.5 s and hides
 * itself. Preferred size is taken from the label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Pool.Poolable;

class ChatLine extends EmptyWidgetGroup implements Poolable {
    private ChatLabel messageLabel;
    private ColorDot background;
    /**
     * One sequence is reused for every message on this row; restart rewinds it before it is
     * re-added.
     */
    private SequenceAction fadeSequence = new SequenceAction();
    ChatLine() {
        addActor(background = new ColorDot(UiStyles.blue));
        addActor(messageLabel = new ChatLabel());
        background.setFillParent(true); messageLabel.setFillParent(true);
        fadeSequence.addAction(new DelayAction(0.5f));
        fadeSequence.addAction(new FadeOutAction(this));
        fadeSequence.addAction(new HideAction(this));
    }
    void setMessage(ChatMessage message) {
        // Drops a fade still running from the message this row showed before, so a reused row
        // starts clean.
        background.clearActions();
        if (message.fresh) {
            background.setVisible(true);
            background.getColor().a = 0.2f;
            fadeSequence.restart();
            background.addAction(fadeSequence);
            // Clearing fresh means the same message shown again, as when a room is reloaded, gets
            // no flash.
            message.fresh = false;
        } else {
            background.setVisible(false);
        }
        messageLabel.setMessage(message);
    }

    @Override protected void sizeChanged() {
        super.sizeChanged();
        // Revalidates the label so its wrapped text is recomputed for the new width.
        messageLabel.validate();
    }

    @Override public float getPrefWidth() {
        return messageLabel.getPrefWidth();
    }

    @Override public float getPrefHeight() {
        return messageLabel.getPrefHeight();
    }

    @Override public void reset() {

    }
}
