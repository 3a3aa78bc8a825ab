/*
 * Alpha tween to full transparency over 0.1 seconds, used as the first step of FadeOutAction2.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeOutStepAction extends AlphaAction {
    final FadeOutAction2 owner;
    FadeOutStepAction(FadeOutAction2 owner) {
		super();
		this.owner = owner;
		 setAlpha(0f);
	        setDuration(0.1f);
	}


}
