/*
 * Scene group that builds one actor per layer config of a map, filtered by this layer's type, and
 * places those actors with parallax around a focus point. setMap rebuilds the children and sizes
 * the group to map size times map scale. applyParallax then moves each object, except in the
 * minimap, where objects stay where addObject put them.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

class MapLayer extends DebugGroup {
	private Array<MapObjectActor> objects = new Array<MapObjectActor>();
	private MapConfig map;
	private MapLayerType layerType;
	
	MapLayer (MapLayerType layerType) {
		this.layerType = layerType;
	}
	
	void setMap (MapConfig map) {
		// Old actors are detached from their parent before the list is emptied, so reloading a map
		// leaves no stale children.
		for (MapObjectActor actor : objects) {
			actor.remove();
		}
		objects.clear();
		this.map = map;
		setSize(map.width * map.scale, map.height * map.scale);
		setDebug(map.debugBorder);
		setDebugColor(Color.GOLD);
		for (LayerConfig layer : map.layers) {
			if (layerType == MapLayerType.MINIMAP) {
				if (!layer.inPreview) {
					continue;
				}
			} else if (layerType == MapLayerType.FOREGROUND) {
				// Foreground only takes layers on top
				if (!layer.onTop) {
					continue;
				}
			}
			addObject(layer);
		}
		applyParallax(0,0);
	}
	
	void applyParallax(float focusX, float focusY) {
		for (MapObjectActor object : objects) {
			if (layerType == MapLayerType.MINIMAP) {
				continue;
			}
			// Example: width 1000, posX 0.5, offsetRatio 0.2 and focusX 0.7 give an offset of 0.2
			// and x = 500 - 1000 * 0.2 * 0.2 = 460. A ratio of 0 keeps the object at its base spot
			// whatever the focus.
			float offsetX = focusX - object.layer.posX;
			float offsetY = focusY - object.layer.posY;
			float parentX = getWidth() * object.layer.posX + -getWidth() * offsetX * object.layer.offsetRatio;
			float parentY = getHeight() * object.layer.posY + -getHeight() * offsetY * object.layer.offsetRatio;
			object.setPosition(parentX,parentY, Align.center);
		}
	}
	
	private void addObject (LayerConfig layer) {
		MapObjectActor object = new MapObjectActor(layer);
		objects.add(object);
		addActor(object);
		updateObjectScale(object);
		object.setPosition(getWidth() * object.layer.posX, getHeight() * object.layer.posY, Align.center);
	}

	private void updateObjectScale (MapObjectActor actor) {
		float scale = actor.layer.scale;
		// Outside the minimap, stretched layers grow by their offset ratio; for example, scale 1
		// and ratio 0.3 give 1.3.
		if (layerType != MapLayerType.MINIMAP && actor.layer.stretch) {
			scale += actor.layer.offsetRatio;
		}
		// The minimap ignores the configured scale and derives it from the ratio: ratio 2 gives
		// 0.5, and ratio 0.25 gives 0.75.
		if (layerType == MapLayerType.MINIMAP) {
			if (actor.layer.offsetRatio > 1f) {
				scale = 1f / actor.layer.offsetRatio;
			} else {
				scale = 1f - actor.layer.offsetRatio;
			}
		}
		actor.setScale(scale);
	}
}
