/*
 * Draws an icon on the minimap for each base, trade station, teleporter and quest station in the
 * current map's windows list, at the position given by MinimapView.toMinimap. Four shared icon
 * images are repositioned and drawn once per matching object, so this one actor paints them all.
 * The whole layer is drawn at half opacity.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

class StationMarkers extends Actor  {

    private MinimapView minimap;
    private Vector2 screenPos = new Vector2();
    private final Vector2 worldPos = new Vector2();
    private TextureImage baseIcon, tradeIcon, questIcon, tpIcon;
    StationMarkers(MinimapView minimap) {
        this.minimap = minimap;
        baseIcon = new TextureImage("hud/base.png");
        tradeIcon = new TextureImage("hud/tradestation.png");
        questIcon = new TextureImage("hud/queststation.png");
        tpIcon = new TextureImage("hud/tp_circle.png");

        // Only the base icon gets fit scaling and a fixed tint; the other icons keep their
        // defaults.
        baseIcon.setSize(20f, 20f);
        baseIcon.setScaling(Scaling.fit);
        baseIcon.setColor(Color.valueOf("22e4de"));
        tpIcon.setSize(14f, 14f);

        tradeIcon.setSize(32f, 32f);
        questIcon.setSize(20f, 20f);
        getColor().a = 0.5f;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The icons are never added as children, so their actions advance only because act
        // forwards delta here.
        baseIcon.act(delta);
        tradeIcon.act(delta);
        questIcon.act(delta);
        tpIcon.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        final float a = parentAlpha * getColor().a;
        for (WorldActor w : minimap.getMapData().windows) {

            // The instanceof chain is checked in order, so an object matching several types gets
            // only the first icon. Window types that match none are skipped.
            if (w instanceof SpaceStation) {
                worldPos.set(w.getX(Align.center), w.getY(Align.center));
                screenPos.set(minimap.toMinimap(worldPos));
                baseIcon.setPosition(screenPos.x, screenPos.y, Align.center);
                baseIcon.draw(batch, a);
            }
            else if(w instanceof TradeStationEntity) {
                worldPos.set(w.getX(Align.center), w.getY(Align.center));
                screenPos.set(minimap.toMinimap(worldPos));
                tradeIcon.setPosition(screenPos.x, screenPos.y, Align.center);
                tradeIcon.draw(batch, a);
            }
            else if(w instanceof TeleportActor) {
                worldPos.set(w.getX(Align.center), w.getY(Align.center));
                screenPos.set(minimap.toMinimap(worldPos));
                tpIcon.setPosition(screenPos.x, screenPos.y, Align.center);
                tpIcon.draw(batch, a);
            }
            else if(w instanceof QuestStation) {
                worldPos.set(w.getX(Align.center), w.getY(Align.center));
                screenPos.set(minimap.toMinimap(worldPos));
                questIcon.setPosition(screenPos.x, screenPos.y, Align.center);
                questIcon.draw(batch, a);
            }
        }
    }
}
