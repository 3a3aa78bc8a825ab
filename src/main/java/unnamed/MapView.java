/*
 * Owns the background and foreground parallax panels plus two minimap panels for the current map.
 * Each update moves the parallax panels. In eagle mode both panels are sized to the scaled map and
 * focused on its center. Otherwise they are centered on the ship and focused on the ship position,
 * taken as a fraction of the scaled map size. loadMap stores the map size that the update divides
 * by.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * Wrapper for the actors displaying various map layers.
 */
public class MapView implements Updatable {
	private final Vector2 size = new Vector2();
	private final Vector2 position = new Vector2();
	private final ShipActor ship;
	private final MapLayerPanel background = new MapLayerPanel(MapLayerType.BACKGROUND);
	private final MapLayerPanel foreground = new MapLayerPanel(MapLayerType.FOREGROUND);
	private final MinimapPanel3 minimap = new MinimapPanel3();
	private final MinimapPanel3 minimapOverlay = new MinimapPanel3();
	/**
	 * Each view has its own MapLoader, and loadMap looks ids up in it.
	 */
	private final MapLoader repository = new MapLoader();

	private MapConfig currentMap;

	public MapView(ShipActor ship) {
		this.ship = ship;
	}

	@Override
	public void onValue(float delta) {
		if ((Boolean) Settings.eagleMode.getValue()) {
			float width = size.x;
			float height = size.y;
			foreground.setSize(width * MapStage.scale, height * MapStage.scale);
			background.setSize(width * MapStage.scale, height * MapStage.scale);
			foreground.setFocus(.5f, .5f);
			background.setFocus(.5f, .5f);
			// The panel center is placed at the middle of the scaled map.
			background.setPosition(width / 2 * MapStage.scale, height / 2 * MapStage.scale, Align.center);
			foreground.setPosition(width / 2 * MapStage.scale, height / 2 * MapStage.scale, Align.center);
		} else {
			float width = size.x * MapStage.scale;
			float height = size.y * MapStage.scale;
			position.set(ship.getX(Align.center),ship.getY(Align.center));
			float currentX = position.x;
			float currentY = position.y;
			foreground.setPosition(currentX, currentY, Align.center);
			background.setPosition(currentX, currentY, Align.center);

			// Example: a ship at x 1500 on a scaled width of 3000 gives focus 0.5, the map center.
			float focusX = currentX / width;
			float focusY = currentY / height;
			foreground.setFocus(focusX, focusY);
			background.setFocus(focusX, focusY);
		}
	}

	public void loadMap(int id, float mapWidth, float mapHeight) {
		MapConfig map = repository.getMapById(id);
		this.currentMap = map;
		AppContext.logger.writeWithValue("MAP_NAME", map.name);
		foreground.setMap(map);
		background.setMap(map);
		minimap.setMap(map);
		minimapOverlay.setMap(map);
		// Size is stored unscaled; onValue multiplies it by MapStage.scale every frame.
		size.x = mapWidth;
		size.y = mapHeight;
	}

	/**
	 * Only the two parallax panels are resized here; the minimap panels keep their size.
	 */
	public void resizeLayers(float width, float height) {
		foreground.setSize(width, height);
		background.setSize(width, height);
	}

	public MapConfig getCurrentMap() {
		return currentMap;
	}

	public Actor getBackground() {
		return background;
	}

	public Actor getForeground() {
		return foreground;
	}

	public Actor getMinimap() {
		return minimap;
	}

	public Actor getMinimapOverlay() {
		return minimapOverlay;
	}

	public float getMapWidth() {
		return size.x;
	}

	public float getMapHeight() {
		return size.y;
	}
}
