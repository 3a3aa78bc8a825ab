/*
 * One-shot action that, when fired, fades in the dialog's dim gradient and fades out the message,
 * cancel button, panel and skip button, then runs the given action.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class FadeOutAndRunAction extends OneShotAction {
    final OneShotAction onComplete;
    final TutorialDialog owner;

    FadeOutAndRunAction(TutorialDialog owner, OneShotAction onComplete) {
        this.owner = owner;
        this.onComplete = onComplete;
    }


    @Override
    public void onFire() {
        super.onFire();
        owner.dim.gradient.addAction(Actions.fadeIn(0.2f));
        owner.messageLabel.addAction(Actions.fadeOut(0.4f));
        owner.cancelButton.addAction(Actions.fadeOut(0.4f));
        owner.panel.addAction(Actions.fadeOut(0.4f));
        // onComplete is chained after the 1-second skip-button fade, the longest of the five
        // fades, so it runs only once all the others have finished.
        owner.skipButton.addAction(Actions.sequence(Actions.fadeOut(1, Interpolation.exp5In), onComplete));
    }
}
