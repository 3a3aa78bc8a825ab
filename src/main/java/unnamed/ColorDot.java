/*
 * Image of the dot icon texture, tinted cyan by default or with a given color.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ColorDot extends Image {

	public ColorDot(){
		super(GameAssets.getTexture("icons/dot.png"));
		setColor(UiStyles.cyan);
	}

	public ColorDot(Color color){
		this();
		setColor(color);
	}
}
