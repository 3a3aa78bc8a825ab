/*
 * Alpha tween to full opacity over 0.1 seconds, used as the only step of FadeInAction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeInStepAction extends AlphaAction {
    final FadeInAction owner;
    FadeInStepAction(FadeInAction owner) {
		super();
		this.owner = owner;
		 setAlpha(1);
	        setDuration(0.1f);
	}

}
