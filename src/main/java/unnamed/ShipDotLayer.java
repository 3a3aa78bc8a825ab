/*
 * For each ship in the shared list, turns the offset of its center from the player ship's center
 * into radar pixels, picks a tint from its relation values and stamps the same dot image there.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

/**
 * Draws one dot per other ship that is not destroyed. The local player's white dot goes at the
 * radar center last, so it sits on top.
 */
public class ShipDotLayer extends Actor {
    private Image shipDotImage = new Image(GameAssets.getTexture("ship_dot.png"));

    private Color tintColor = new Color();
    private Vector2 relativePosition = new Vector2();
    private final Vector2 shipPosition = new Vector2();
    private final RadarView radar;

    private final ArrayList<ShipActor> ships;
    /**
     * These colors are copied into tintColor when used, not modified.
     */
    private Color hostileColor = Color.RED;
    private Color friendlyColor = Color.valueOf("0096ff");
    private Color neutralColor = Color.valueOf("67de67");

    ShipDotLayer(RadarView radar, ArrayList<ShipActor> ships) {
        this.radar = radar;
        this.ships = ships;
        // The dot texture is drawn at twice its native size.
        shipDotImage.setSize(shipDotImage.getWidth() * 2, shipDotImage.getHeight() * 2);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        for (ShipActor ship : ships) {
            if (!ship.isDestroyed() && ship.isLocalPlayer()==false) {
                shipPosition.set(ship.getX(Align.center), ship.getY(Align.center));
                relativePosition.set(shipPosition).sub(radar.getPlayerShip().getX(Align.center), radar.getPlayerShip().getY(Align.center));
                // limit caps the offset at radius × MapStage.scale, so distant ships stay on the
                // radar's rim instead of leaving it.
                relativePosition.set(radar.toScreen(relativePosition.limit(radar.getRadius() * MapStage.scale)));

                // With getClanRelation() 0, the tint comes from getRelation(): 1 hostile, 0
                // friendly, 4 orange, else neutral. Otherwise getClanRelation() 1 is hostile, 4
                // orange, else neutral.
                if (ship.getClanRelation() == 0) {
                    if (ship.getRelation() == 1) {
                        tintColor.set(hostileColor);
                    } else if (ship.getRelation() == 0) {
                        tintColor.set(friendlyColor);
                    } else if (ship.getRelation() == 4) {
                        tintColor.set(Color.ORANGE);
                    } else {
                        tintColor.set(neutralColor);
                    }
                } else if (ship.getClanRelation() == 1) {
                    tintColor.set(hostileColor);
                } else if (ship.getClanRelation() == 4) {
                    tintColor.set(Color.ORANGE);
                } else {
                    tintColor.set(neutralColor);
                }

                drawDot(batch, parentAlpha, relativePosition, tintColor);
            }
        }

        // draw current ship on top
        relativePosition.set(radar.toScreen(relativePosition.set(0, 0)));
        // An offset of (0, 0) maps to the radar's center.
        drawDot(batch, parentAlpha, relativePosition, Color.WHITE);
    }

    /**
     * The same image is recolored and moved for each dot, so its state is whatever the last dot
     * set.
     */
    private void drawDot(Batch batch, float parentAlpha, Vector2 position, Color color) {
        shipDotImage.setColor(color);
        shipDotImage.setPosition(position.x, position.y, Align.center);
        shipDotImage.draw(batch, parentAlpha);
    }
}
