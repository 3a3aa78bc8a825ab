/*
 * Click handler that locks the dialog's skip and cancel buttons against touch and then runs two
 * one-shot actions, one after the other, on the dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DisableButtonsClick extends ClickListener {
    final OneShotAction first;
    final OneShotAction second;
    final TutorialDialog owner;

    DisableButtonsClick(TutorialDialog owner, OneShotAction first, OneShotAction second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // The buttons are disabled before the sequence starts, so repeated taps cannot stack more
        // sequences.
        owner.skipButton.setTouchable(Touchable.disabled);
        owner.cancelButton.setTouchable(Touchable.disabled);
        // second starts only after first reports completion; both run on the dialog actor, not on
        // the button that was clicked.
        owner.addAction(Actions.sequence(first, second));
    }
}
