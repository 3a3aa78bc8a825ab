/*
 * Alpha action that fades its target to fully opaque over a tenth of a second.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class SimpleFadeIn extends AlphaAction {

	final SimpleCircleButton owner;

	SimpleFadeIn(SimpleCircleButton owner){
		super();
		this.owner = owner;
		
		setAlpha(1);
		setDuration(.1f);
	}
}
