/*
 * One-shot action that, when fired, makes the dialog's skip and cancel buttons touchable again,
 * the reverse of what DisableButtonsClick and DisableButtonsAndToggleClick do on click.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

class EnableButtonsAction extends OneShotAction {
    final TutorialDialog owner;

    EnableButtonsAction(TutorialDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onFire() {
        super.onFire();
        owner.skipButton.setTouchable(Touchable.enabled);
        owner.cancelButton.setTouchable(Touchable.enabled);
    }
}
