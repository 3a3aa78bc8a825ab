/*
 * Draws the player's course and a crosshair on the radar. mapPos is the view point for relative
 * position zero, the player. When MapUtil.clearOnMapChange accepts the player ship, a thin line
 * runs from there to the ship's destination, clamped to the radar radius, with a rotated marker at
 * its end. Then horizontal and vertical dotted lines through the player are drawn while that point
 * lies inside the view. Reused vectors avoid allocations per frame.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class RadarMarkerActor extends Actor {
    private RadarView mapView;

    private Image dotImage = new Image(GameAssets.getTexture("icons/dot.png"));
    private Image lineImage = new Image(GameAssets.getTexture("icons/dot.png"));
    private Image markerImage = new Image(GameAssets.getTexture("icons/map_dot.png"));

    private Vector2 mapPos = new Vector2();
    private Vector2 scratch = new Vector2();
    private final Vector2 offset = new Vector2();

    RadarMarkerActor(RadarView view) {
        mapView = view;
        dotImage.getColor().a = 0.5f;
        markerImage.setColor(Color.valueOf("87cefa"));
        lineImage.setColor(Color.valueOf("87cefa"));
        markerImage.setSize(16, 16);
        markerImage.setOrigin(Align.center);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        float a = parentAlpha * getColor().a;
        // toScreen is given the zeroed mapPos as input, and its result is copied back into mapPos.
        this.mapPos.set(mapView.toScreen(mapPos.setZero()));

        if (MapUtil.clearOnMapChange(mapView.getPlayerShip())) {
            offset.set(mapView.getPlayerShip().getX(Align.center), mapView.getPlayerShip().getY(Align.center));
            // Destination relative to the ship's centre, with length capped at radius *
            // MapStage.scale. For radius 100 and scale 0.5, a far destination stops 50 units out,
            // on the radar edge.
            scratch.set(mapView.getPlayerShip().controller.destination).sub(offset).limit(mapView.getRadius() * MapStage.scale);
            float d = mapPos.dst(mapView.toScreen(scratch));


            lineImage.setSize(d, 1);
            // Left origin makes the rotation pivot on the player end of the line.
            lineImage.setOrigin(Align.left);
            lineImage.setRotation(scratch.angleDeg());
            lineImage.setPosition(mapPos.x, mapPos.y, Align.left);
            lineImage.draw(batch, a);

            markerImage.setRotation(scratch.angleDeg());

            scratch.set(mapView.toScreen(scratch));
            markerImage.setPosition(scratch.x, scratch.y, Align.center);

            markerImage.draw(batch, a);
        }

        // Only drawn while the player's row lies inside the view height.
        if (mapPos.y < mapView.getHeight() && mapPos.y > 0) {
            // Starts radius + 50 units left of the player; twice that distance makes the line
            // reach as far past the right side.
            scratch.set(mapView.toScreen(scratch.set(-(mapView.getRadius() + 50) * MapStage.scale, 0)));
            dotImage.setSize(mapPos.dst(scratch) * 2, 1);
            dotImage.setPosition(scratch.x, mapPos.y, Align.left);
            dotImage.draw(batch, a);
        }

        if (mapPos.x < mapView.getWidth() && mapPos.x > 0) {
            // Same for the vertical line, starting radius + 50 below the player and running twice
            // that length upward.
            scratch.set(mapView.toScreen(scratch.set(0, (-mapView.getRadius() - 50) * MapStage.scale)));
            dotImage.setSize(1, mapPos.dst(scratch) * 2);
            dotImage.setPosition(mapPos.x, scratch.y, Align.bottom);
            dotImage.draw(batch, a);
        }
    }
}
