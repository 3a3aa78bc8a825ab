/*
 * Draws a radar icon for each world actor of four station kinds in the stage config's windows
 * list, at the offset of its center from the player ship. One icon per kind is reused for every
 * station of that kind, and actors of other kinds are skipped.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class StationIconLayer extends Actor {
    private RadarView radar;
    /**
     * Scratch vectors that are reused for each station.
     */
    private Vector2 tmpOffset = new Vector2();
    private final Vector2 tmpPosition = new Vector2();

    private TextureImage baseIcon = new TextureImage("hud/base.png");
    private TextureImage tradeStationIcon = new TextureImage("hud/tradestation.png");
    private TextureImage questStationIcon = new TextureImage("hud/queststation.png");
    private TextureImage tpCircleIcon = new TextureImage("hud/tp_circle.png");

    StationIconLayer(RadarView radar) {
        this.radar = radar;

        baseIcon.setSize(20, 20);
        baseIcon.setScaling(Scaling.fit);
        baseIcon.setColor(Color.valueOf("22e4de"));

        tpCircleIcon.setSize(14, 14);
        tradeStationIcon.setSize(32, 32);
        questStationIcon.setSize(20,20);

        // Icons draw at half the parent alpha.
        getColor().a = 0.5f;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // The icons are not children of this actor, so their act calls are forwarded here.
        baseIcon.act(delta);
        tradeStationIcon.act(delta);
        questStationIcon.act(delta);
        tpCircleIcon.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        float alpha = parentAlpha * getColor().a;

        // The instanceof chain uses the first matching kind.
        for (WorldActor station : radar.getConfig().windows) {
            if (station instanceof SpaceStation) {
                tmpPosition.set(station.getX(Align.center), station.getY(Align.center));

                tmpOffset.set(tmpPosition).sub(radar.getPlayerShip().getX(Align.center), radar.getPlayerShip().getY(Align.center));
                // The offset is limited to radius × MapStage.scale, which pins out-of-range
                // stations to the radar's rim, and then projected. The result is copied out of
                // RadarView's shared scratch vector.
                tmpOffset.set(radar.toScreen(tmpOffset.limit(radar.getRadius() * MapStage.scale)));

                baseIcon.setPosition(tmpOffset.x, tmpOffset.y, Align.center);
                baseIcon.draw(batch, alpha);

            } else if (station instanceof TradeStationEntity) {
                tmpPosition.set(station.getX(Align.center), station.getY(Align.center));

                tmpOffset.set(tmpPosition).sub(radar.getPlayerShip().getX(Align.center), radar.getPlayerShip().getY(Align.center));
                tmpOffset.set(radar.toScreen(tmpOffset.limit(radar.getRadius() * MapStage.scale)));

                tradeStationIcon.setPosition(tmpOffset.x, tmpOffset.y, Align.center);
                tradeStationIcon.draw(batch, alpha);

            } else if (station instanceof TeleportActor) {
                tmpPosition.set(station.getX(Align.center), station.getY(Align.center));

                tmpOffset.set(tmpPosition).sub(radar.getPlayerShip().getX(Align.center), radar.getPlayerShip().getY(Align.center));
                tmpOffset.set(radar.toScreen(tmpOffset.limit(radar.getRadius() * MapStage.scale)));

                tpCircleIcon.setPosition(tmpOffset.x, tmpOffset.y, Align.center);
                // Teleports draw at twice the layer alpha, which at 0.5 comes to the full parent
                // alpha.
                tpCircleIcon.draw(batch, alpha * 2);

            } else if (station instanceof QuestStation) {
                tmpPosition.set(station.getX(Align.center), station.getY(Align.center));

                tmpOffset.set(tmpPosition).sub(radar.getPlayerShip().getX(Align.center), radar.getPlayerShip().getY(Align.center));
                tmpOffset.set(radar.toScreen(tmpOffset.limit(radar.getRadius() * MapStage.scale)));

                questStationIcon.setPosition(tmpOffset.x, tmpOffset.y, Align.center);
                questStationIcon.draw(batch, alpha);
            }
        }
    }
}
