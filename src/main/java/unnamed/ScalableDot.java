/*
 * Dot-texture image whose constructors all end in the color one; the default color is cyan, and
 * the height variants then set only the height.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ScalableDot extends Image {

	public ScalableDot(ShapeRenderer renderer) {
		this();
	}

	public ScalableDot() {
		this(UiStyles.cyan);
	}

	public ScalableDot(float height){
		this();
		setHeight(height);
	}

	public ScalableDot(float height, Color color) {
		this(color);
		setHeight(height);
	}

	public ScalableDot(Color color) {
		super(GameAssets.getTexture("icons/dot.png"));
		setColor(color);
	}

}
