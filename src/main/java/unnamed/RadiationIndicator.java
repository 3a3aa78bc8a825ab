/*
 * Draws the map's edges on the radar as thin yellow lines, each with a black twin, and shows a
 * radiation icon while the player is outside the map. Each frame it first projects the four map
 * corners, limited to the radar radius. Then, for each edge whose signed offset from the player is
 * below the radius, it finds where the radar circle crosses that edge line and clamps the segment
 * between the projected corners. All vectors are reused fields, and every projection comes back
 * through RadarView's shared scratch vector.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class RadiationIndicator extends Actor {
    private RadarView radar;
    /**
     * A single image is resized and recolored for every line, and it is set back to yellow after
     * each use.
     */
    private Image dotImage = new Image(GameAssets.getTexture("icons/" + "dot.png"));
    private Image radiationIcon = new Image(GameAssets.getTexture("icons/" + "icon_radiation.png"));

    /**
     * These vectors are reused every frame, so drawing allocates nothing.
     */
    private Vector2 scratch = new Vector2();
    private Vector2 playerPosition = new Vector2();
    private Vector2 mapBottomLeft = new Vector2();
    private Vector2 mapTopLeft = new Vector2();
    private Vector2 mapBottomRight = new Vector2();
    private Vector2 mapTopRight = new Vector2();
    private Vector2 screenBottomLeft = new Vector2();
    private Vector2 screenTopLeft = new Vector2();
    private Vector2 screenBottomRight = new Vector2();
    private Vector2 screenTopRight = new Vector2();
    Rectangle mapBounds = new Rectangle();
    boolean offScreen;

    RadiationIndicator(RadarView radar) {
        this.radar = radar;
        this.dotImage.setColor(Color.YELLOW);
        this.radiationIcon.setColor(Color.YELLOW);
        radiationIcon.setVisible(false);
        // Lines draw at half the parent alpha, and their black twins at 1.75 times that.
        this.getColor().a = 0.5f;
    }

    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        float alpha = parentAlpha * getColor().a;

        playerPosition.set(radar.getPlayerShip().getWorldPosition());
        mapBottomLeft.set(0, 0);
        mapTopLeft.set(0, radar.getModel().getWorldHeight());
        mapBottomRight.set(radar.getModel().getWorldWidth(), 0);
        mapTopRight.set(radar.getModel().getWorldWidth(), radar.getModel().getWorldHeight());

        // Each corner becomes its offset from the player, scaled by MapStage.scale, then limited
        // to the radar radius so that a far corner lands on the circle's rim, and finally
        // projected. These four points bound the edge segments below.
        screenBottomLeft.set(radar.toScreen(screenBottomLeft.set(mapBottomLeft).sub(playerPosition).scl(MapStage.scale).limit(radar.getRadius() * MapStage.scale)));
        screenTopLeft.set(radar.toScreen(screenTopLeft.set(mapTopLeft).sub(playerPosition).scl(MapStage.scale).limit(radar.getRadius() * MapStage.scale)));
        screenBottomRight.set(radar.toScreen(screenBottomRight.set(mapBottomRight).sub(playerPosition).scl(MapStage.scale).limit(radar.getRadius() * MapStage.scale)));
        screenTopRight.set(radar.toScreen(screenTopRight.set(mapTopRight).sub(playerPosition).scl(MapStage.scale).limit(radar.getRadius() * MapStage.scale)));

        mapBounds.set(0, 0, radar.getModel().getWorldWidth(), radar.getModel().getWorldHeight());
        if (!mapBounds.contains(playerPosition)) {
            offScreen = true;
            // Player is outside the map: show the radiation warning icon
            playerPosition.set(radar.toScreen(scratch.set(radar.getPlayerShip().getWorldPosition()).sub(mapBounds.getCenter(playerPosition)).limit(radar.getRadius() * MapStage.scale)));

            radiationIcon.setVisible(true);
            // The icon is placed bottom-centered at one eighth of the radar width and one
            // sixteenth of its height.
            radiationIcon.setSize(40, 40);
            radiationIcon.setPosition(radar.getWidth() / 8, radar.getHeight() / 16, Align.bottom);

            radiationIcon.draw(batch, radiationIcon.getColor().a);
        } else {
            radiationIcon.setVisible(false);
        }

        // Reloaded because the steps above overwrite playerPosition.
        playerPosition.set(radar.getPlayerShip().getWorldPosition());
        // The left edge's x offset from the player, which is negative while the player is inside
        // the map.
        float leftBound = -playerPosition.x;
        // acos(offset / radius) is the angle at which the radar circle meets the edge line. The
        // points at that angle and at its negative, both at full radius, are the two ends of the
        // chord, since r·cos(angle) equals the offset. setAngleRad sets an absolute direction, so
        // the starting (-1, 0) only supplies a unit length.
        float leftBoundAngle = MathUtils.acos(leftBound / radar.getRadius());
        float leftScale = 0;
        if (leftBound < radar.getRadius()) {
            scratch.set(radar.toScreen(scratch.set(-1, 0).setAngleRad(leftBoundAngle).setLength(radar.getRadius() * MapStage.scale)));
            playerPosition.set(radar.toScreen(playerPosition.set(-1, 0).setAngleRad(-leftBoundAngle).setLength(radar.getRadius() * MapStage.scale)));
            // Both ends are clamped between the projected bottom-left and top-left corners, so the
            // line stops at the map's corners.
            if (playerPosition.y < screenBottomLeft.y) {
                playerPosition.y = screenBottomLeft.y;
            }
            if (playerPosition.y > screenTopLeft.y) {
                playerPosition.y = screenTopLeft.y;
            }
            if (scratch.y > screenTopLeft.y) {
                scratch.y = screenTopLeft.y;
            }
            if (scratch.y < screenBottomLeft.y) {
                scratch.y = screenBottomLeft.y;
            }

            // The line's length in radar pixels is the distance between the two clamped ends.
            leftScale = scratch.dst(playerPosition);

            // The line is 1 pixel wide and grows upward from the lower end, which is the -angle
            // point held in playerPosition.
            dotImage.setSize(1, leftScale);
            dotImage.setPosition(playerPosition.x, playerPosition.y, Align.bottom);
            dotImage.draw(batch, alpha);

            // draw 'out of bounds' indicator lines

            dotImage.setColor(Color.BLACK);
            // The black twin sits 2 pixels to the left, outside the map.
            dotImage.setPosition(playerPosition.x - 2, playerPosition.y, Align.bottom);
            dotImage.draw(batch, alpha * 1.75f);
            dotImage.setColor(Color.YELLOW);
        }

        // RIGHT INDICATOR
        playerPosition.set(radar.getPlayerShip().getWorldPosition());
        // The right edge offset is the world width minus the player's x. For example, with radius
        // 2100 and the player 1050 from the edge, acos(0.5) is 60 degrees, so the chord ends are
        // at (1050, ±1819) before scaling.
        float rightBound = -playerPosition.x + radar.getModel().getWorldWidth();
        float rightBoundAngle = MathUtils.acos(rightBound / radar.getRadius());
        float rightScale = 0;
        if (rightBound < radar.getRadius()) {
            scratch.set(radar.toScreen(scratch.set(1, 0).setAngleRad(rightBoundAngle).setLength(radar.getRadius() * MapStage.scale)));
            playerPosition.set(radar.toScreen(playerPosition.set(1, 0).setAngleRad(-rightBoundAngle).setLength(radar.getRadius() * MapStage.scale)));
            if (playerPosition.y < screenBottomLeft.y) {
                playerPosition.y = screenBottomLeft.y;
            }
            if (playerPosition.y > screenTopLeft.y) {
                playerPosition.y = screenTopLeft.y;
            }
            if (scratch.y > screenTopLeft.y) {
                scratch.y = screenTopLeft.y;
            }
            if (scratch.y < screenBottomLeft.y) {
                scratch.y = screenBottomLeft.y;
            }

            rightScale = scratch.dst(playerPosition);

            dotImage.setSize(1, rightScale);
            dotImage.setPosition(playerPosition.x, playerPosition.y, Align.bottom);
            dotImage.draw(batch, alpha);

            // draw 'out of bounds' indicator lines

            dotImage.setColor(Color.BLACK);
            // The twin sits 2 pixels to the right, outside the map.
            dotImage.setPosition(playerPosition.x + 2, playerPosition.y, Align.bottom);
            dotImage.draw(batch, alpha * 1.75f);
            dotImage.setColor(Color.YELLOW);
        }

        // TOP INDICATOR
        playerPosition.set(radar.getPlayerShip().getWorldPosition());
        // The top edge offset. Adding a quarter turn to the angle measures it from the +y axis, so
        // the ends fall at (∓r·sin(angle), offset), and scratch holds the left end.
        float topBound = radar.getModel().getWorldHeight() - playerPosition.y;
        float topBoundAngle = MathUtils.acos(topBound / radar.getRadius());
        float topScale = 0;
        if (topBound < radar.getRadius()) {
            scratch.set(radar.toScreen(scratch.set(1, 0).setAngleRad(topBoundAngle + 1.57079632679f).setLength(radar.getRadius() * MapStage.scale)));
            playerPosition.set(radar.toScreen(playerPosition.set(1, 0).setAngleRad(-topBoundAngle + 1.57079632679f).setLength(radar.getRadius() * MapStage.scale)));
            // Both ends are clamped between the x values of the projected top-left and top-right
            // corners.
            if (playerPosition.x > screenTopRight.x) {
                playerPosition.x = screenTopRight.x;
            }
            if (playerPosition.x < screenTopLeft.x) {
                playerPosition.x = screenTopLeft.x;
            }
            if (scratch.x < screenTopLeft.x) {
                scratch.x = screenTopLeft.x;
            }
            if (scratch.x > screenTopRight.x) {
                scratch.x = screenTopRight.x;
            }

            topScale = scratch.dst(playerPosition);

            // The line is 1 pixel tall and extends to the right from the left end held in scratch.
            dotImage.setSize(topScale, 1);
            dotImage.setPosition(scratch.x, scratch.y, Align.left);
            dotImage.draw(batch, alpha);

            // draw 'out of bounds' indicator lines

            dotImage.setColor(Color.BLACK);
            // The twin sits 2 pixels above, outside the map.
            dotImage.setPosition(scratch.x, scratch.y + 2, Align.left);
            dotImage.draw(batch, alpha * 1.75f);
            dotImage.setColor(Color.YELLOW);
        }

        // BOTTOM INDICATOR
        playerPosition.set(radar.getPlayerShip().getWorldPosition());
        // The bottom edge offset, negative while the player is inside the map. Its ends are found
        // and clamped the same way as for the top edge.
        float bottomBound = -playerPosition.y;
        float bottomBoundAngle = MathUtils.acos(bottomBound / radar.getRadius());
        float bottomScale = 0;
        if (bottomBound < radar.getRadius()) {
            scratch.set(radar.toScreen(scratch.set(1, 0).setAngleRad(bottomBoundAngle + 1.57079632679f).setLength(radar.getRadius() * MapStage.scale)));
            playerPosition.set(radar.toScreen(playerPosition.set(1, 0).setAngleRad(-bottomBoundAngle + 1.57079632679f).setLength(radar.getRadius() * MapStage.scale)));
            if (playerPosition.x > screenTopRight.x) {
                playerPosition.x = screenTopRight.x;
            }
            if (playerPosition.x < screenTopLeft.x) {
                playerPosition.x = screenTopLeft.x;
            }
            if (scratch.x < screenTopLeft.x) {
                scratch.x = screenTopLeft.x;
            }
            if (scratch.x > screenTopRight.x) {
                scratch.x = screenTopRight.x;
            }

            bottomScale = scratch.dst(playerPosition);

            dotImage.setSize(bottomScale, 1);
            dotImage.setPosition(scratch.x, scratch.y, Align.left);
            dotImage.draw(batch, alpha);

            // draw 'out of bounds' indicator lines

            dotImage.setColor(Color.BLACK);
            // The twin sits 2 pixels below, outside the map.
            dotImage.setPosition(scratch.x, scratch.y - 2, Align.left);
            dotImage.draw(batch, alpha * 1.75f);
            dotImage.setColor(Color.YELLOW);
        }
    }
}
