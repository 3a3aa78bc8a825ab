/*
 * Minimap panel that stretches its MINIMAP layer to fill its own bounds on each axis separately
 * and draws at half alpha. Drawing is clipped to the panel rectangle. The panel shows or hides
 * itself when the minimap background setting changes.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

/**
 * This component should always fill certain area, stretch (don't maintain aspect ratio).
 */
class MinimapPanel3 extends DebugGroup {
	private MapLayer layer;
	private MapConfig map;
	private Rectangle clipBounds = new Rectangle();
	private Rectangle scissorBounds = new Rectangle();

	MinimapPanel3() {
		setTouchable(Touchable.disabled);
		layer = new MapLayer(MapLayerType.MINIMAP);
		addActor(layer);

		// This layer should be slightly transparent
		getColor().a = 0.5f;
		Settings.minimapBgEnabled.addListener(new MinimapVisibilityListener(this));
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		updateScale();
	}

	/**
	 * Handle map data change, trigger reload of object layer
	 */
	public void setMap(MapConfig map) {
		this.map = map;
		layer.setMap(map);
		updateScale();
	}

	private void updateScale() {
		if (map == null) {
			return;
		}
		// Example: a 200 by 100 panel over a 4000 by 1000 layer gives scales 0.05 and 0.1, so the
		// map is distorted to fit.
		float newScaleX = getWidth() / layer.getWidth();
		float newScaleY = getHeight() / layer.getHeight();
		layer.setScale(newScaleX, newScaleY);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// clipBounds stays at 0,0, so it covers this actor in local coordinates; calculateScissors
		// maps it through the batch transform to screen space.
		clipBounds.setWidth(getWidth());
		clipBounds.setHeight(getHeight());

		getStage().calculateScissors(clipBounds, scissorBounds);
		// Flush first so sprites already batched are drawn without the new scissor.
		batch.flush();

		// When the area is empty, pushScissors returns false and nothing is drawn.
		if (ScissorStack.pushScissors(scissorBounds)) {
			super.draw(batch, parentAlpha);
			// Flush again so this panel's sprites are drawn while the scissor is still active.
			batch.flush();
			ScissorStack.popScissors();
		}
	}
}
