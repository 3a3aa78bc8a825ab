/*
 * A radar group that stacks its layers in draw order: map layer, range marker, edge indicator,
 * station icons, then ship dots on top. It holds the radius, the zoom and the projection that
 * every layer uses to turn an offset from the player ship into radar pixels.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;

public class RadarView extends DebugGroup {
    Actor mapLayer;
    private Actor rangeLayer;
    private Actor indicatorLayer;
    private Actor shipDotLayer;
    private Actor stationLayer;

    private Vector2 scratch = new Vector2();
    private RadarWidget model;
    private float radius;
    private float zoom;

    RadarView(RadarWidget model, ArrayList<ShipActor> ships) {
        this.model = model;

        setRadius(2100);
        zoom = 1.85f;

        addListener(new HandCursorListener());

        mapLayer = new RadarMaskActor(this);
        addActor(mapLayer);

        rangeLayer = new RadarMarkerActor(this);
        addActor(rangeLayer);

        indicatorLayer = new RadiationIndicator(this);
        addActor(indicatorLayer);

        stationLayer = new StationIconLayer(this);
        addActor(stationLayer);

        shipDotLayer = new ShipDotLayer(this, ships);
        addActor(shipDotLayer);

        // The map layer starts out matching the minimap-grid setting and then follows its changes.
        mapLayer.setVisible(Settings.minimapGrid.getValue());
        Settings.minimapGrid.addListener(new RadarVisibilityListener(this));

        addListener(new RadarTouchConsumer(this));
    }

    Vector2 toScreen(Vector2 vector) {
        // The method returns the shared scratch vector, so callers copy each result before making
        // the next call.
        scratch.set(vector);
        // The offset is mapped to pixels as center + offset × size / 10000 / MapStage.scale ×
        // zoom. Callers multiply by MapStage.scale first, so it cancels. For example, a 200-pixel
        // radar at zoom 1.85 places an offset of 2100 at 100 + 42 × 1.85 ≈ 177.7.
        scratch.x = getWidth() / 2f + scratch.x * getWidth() / 10000f / MapStage.scale * zoom;
        scratch.y = getHeight() / 2f + scratch.y * getHeight() / 10000f / MapStage.scale * zoom;
        return scratch;
    }
    public void setRadius(float radius) { this.radius = radius; }
    public float getRadius() { return radius; }
    ShipActor getPlayerShip() { return WorldScreen.playerShip; }
    RadarWidget getModel() { return model; }
    MapStage getConfig() { return model.getUnitScale(); }
}
