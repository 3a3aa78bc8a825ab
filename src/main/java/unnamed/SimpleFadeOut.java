/*
 * Alpha action that fades its target to fully transparent over a tenth of a second.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class SimpleFadeOut extends AlphaAction {

	final SimpleCircleButton owner;

	SimpleFadeOut(SimpleCircleButton owner){
		super();
		this.owner = owner;
		setAlpha(0);
		setDuration(.1f);
	}
}
