/*
 * Holds one MapLayer, scales it to cover the panel while keeping the map's aspect ratio, and
 * shifts it so that a focus point in 0..1 map fractions lands at the panel center. Both a resize
 * and a new map rescale the layer. setFocus reads that scale, so positions follow the latest size
 * only after setFocus runs again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

/**
 * Wrapper intended to center map objects, handles parallax for its children (map roots).
 */
class MapLayerPanel extends DebugGroup {
	private MapLayer layer;
	private MapConfig map;

	MapLayerPanel(MapLayerType layerType) {
		setTouchable(Touchable.disabled);
		layer = new MapLayer(layerType);
		addActor(layer);
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		updateScale();
	}

	public void setMap(MapConfig map) {
		this.map = map;
		layer.setMap(map);
		updateScale();
	}

	public void setFocus(float focusX, float focusY) {
		float sizeX = layer.getWidth() * layer.getScaleX();
		float sizeY = layer.getHeight() * layer.getScaleY();
		// Example: a panel 800 wide and a scaled layer 2000 wide with focus 0.75 give x = 400 -
		// 500 - 1000 = -1100, which puts map x 1500 at the panel center.
		float parentX = getWidth() / 2 - sizeX * (focusX - .5f) - sizeX / 2;
		float parentY = getHeight() / 2 - sizeY * (focusY - .5f) - sizeY / 2;
		layer.setPosition(parentX, parentY, Align.left | Align.bottom);
		layer.applyParallax(focusX, focusY);
	}

	/**
	 * Scale layer according to ratio of this panel
	 */
	private void updateScale() {
		if (map == null) {
			return;
		}
		float maxScale = 1f;
		float maxWidth = getWidth() * maxScale;
		float maxHeight = getHeight() * maxScale;
		float newScale;
		// Takes the larger of the two fit scales, so the map fills the panel and overflows on one
		// axis instead of leaving gaps.
		if ((maxWidth / maxHeight) > ((float) map.width / map.height)) {
			newScale = maxWidth / map.width;
		} else {
			newScale = maxHeight / map.height;
		}
		layer.setScale(newScale);
	}
}
