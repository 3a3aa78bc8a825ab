/*
 * Click handler that locks the dialog's skip and cancel buttons against touch, then queues a
 * sequence on the dialog: the overlay's fade action built with false, followed by the given
 * one-shot action.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DisableButtonsAndToggleClick extends ClickListener {
    final TutorialOverlay content;
    final OneShotAction next;
    final TutorialDialog owner;

    DisableButtonsAndToggleClick(TutorialDialog owner, TutorialOverlay content, OneShotAction next) {
        this.owner = owner;
        this.content = content;
        this.next = next;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Both buttons become untouchable before the sequence is queued, so further taps on them
        // cannot queue a second sequence while this one runs.
        owner.skipButton.setTouchable(Touchable.disabled);
        owner.cancelButton.setTouchable(Touchable.disabled);
        // Actions.sequence starts next only once the fade action has completed.
        owner.addAction(Actions.sequence(content.fadeAction(false), next));
    }
}
