/*
 * Actor for one map layer image. It loads the texture from prefix, path, name and extension, and
 * outlines layers with a non-zero offset ratio in red and the rest in cyan. Each frame it applies
 * optional rotation and a vertical bob driven by an Oscillator that starts at a random phase.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

class MapObjectActor extends DebugGroup {
	LayerConfig layer;
	TextureImage image;
	private Oscillator oscillator;

	MapObjectActor(LayerConfig layer) {
		this.layer = layer;
		image = new TextureImage(layer.filePathPrefix + layer.path + layer.name + "." + layer.ext);
		image.setLoadListener(new MapObjectLoadListener(this));
		addActor(image);
		setDebug(DebugFlags.mapLayersView.getValue() || layer.debugBorder);
		if (layer.offsetRatio == 0) {
			setDebugColor(Color.CYAN);
		} else {
			setDebugColor(Color.RED);
		}
		if (this.layer.fluctuation) {
			oscillator = new Oscillator();
			oscillator.setSpeed(this.layer.fluctuationSpeed);
			oscillator.setMaxOffset(this.layer.fluctuationRange);
			oscillator.randomize();
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (layer.rotation) {
			// The negated speed makes a positive rotationSpeed turn clockwise, in degrees per
			// second.
			rotateBy(delta * -layer.rotationSpeed);
		}
		if (oscillator != null) {
			oscillator.onValue(delta);
			image.setPosition(0f, oscillator.getOffset(), Align.left | Align.bottom);
		}
	}

}
