/*
 * Alpha action that fades its target to fully opaque over a tenth of a second.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class CircleFadeIn extends AlphaAction {

	final CircleButton3 owner;

	CircleFadeIn(CircleButton3 owner){
		super();
		this.owner = owner;
		
		setAlpha(1);
		setDuration(.1f);
	}
}
