/*
 * Minimap group that stacks, in draw order, a dark background, a grid, the map image, station
 * markers, the target line, ship markers and a crosshair, and turns clicks into move orders. The
 * child actors call back into it for its size, for the player's ship and for toMinimap, which
 * converts world coordinates to minimap pixels.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

class MinimapView extends Group {
    private final AiBehavior mover;
    private Actor background;
    private Actor overlay;
    private Actor backdrop, markers, crosshair, stations, targetLine;
    private Vector2 scratch = new Vector2();
    private TextureImage fog;

    private MinimapSizing map;

    MinimapView(MinimapSizing map, ArrayList<ShipActor> ships, AiBehavior mover) {
        this.map = map;
        this.mover = mover;

        this.addListener(new HandCursorListener());
        // background
        background = new BlackOverlay();
        addActor(background);
        fog = new GridOverlay();
        addActor(fog);

        // minimap image
        backdrop = new MapBackdrop(this, "vinet.png");
        addActor(backdrop);
        // show stations
        stations = new StationMarkers(this);
        addActor(stations);

        // targeting line
        targetLine = new TargetLine(this);
        addActor(targetLine);
        // show entities
        markers = new ShipMarkers(this, ships);
        addActor(markers);

        // axes
        crosshair = new GridOverlay2(this);
        addActor(crosshair);
        crosshair.getColor().a = 0.5f;


        addListener(new MinimapTouchListener(this, mover, map));
    }

    void setOverlay(Actor actor) {
        overlay = actor;
        // The overlay is inserted just before the backdrop, so it draws under the map image.
        // setSize resizes the overlay, so it must be set before the first setSize call.
        addActorBefore(backdrop, overlay);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        overlay.setSize(getWidth(), getHeight());
        fog.setSize(getWidth(), getHeight());
        backdrop.setSize(getWidth(), getHeight());
    }

    Vector2 toMinimap(Vector2 rv) {
        // Returns the shared scratch vector, so callers must copy the result before the next call.
        // Example: with map width 200, scale 100 and minimap width 100, world x 10000 becomes
        // 10000*100/200/100 = 50.
        scratch.set(rv);
        scratch.x *= getWidth() / map.getMapWidth() / MapStage.scale;
        scratch.y *= getHeight() / map.getMapHeight() / MapStage.scale;
        return scratch;
    }

    ShipActor getFocus() {
        return WorldScreen.playerShip;
    }

    MapStage getMapData() {
        return map.getState();
    }
}
