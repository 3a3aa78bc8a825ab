/*
 * Draws the route from the player ship to its move target on the minimap: a thin line made from a
 * stretched dot image, plus a marker at the target. Both are clipped to the minimap rectangle.
 * Drawing happens only while MapUtil.clearOnMapChange reports a pending minimap destination.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Align;

class TargetLine extends Actor {
    private final MinimapView minimap;
    private final Image dot = new Image(GameAssets.getTexture("icons/dot.png"));
    private final Image mapDot = new Image(GameAssets.getTexture("icons/map_dot.png"));
    private final Vector2 playerScreen = new Vector2(), tmp = new Vector2();
    private final Rectangle scissor = new Rectangle(), scissorRegion = new Rectangle();


    TargetLine(MinimapView minimap) {
        this.minimap = minimap;
        mapDot.setColor(Color.valueOf("87cefa"));
        dot.setColor(Color.valueOf("87cefa"));
        mapDot.setSize(8, 8);
        mapDot.setOrigin(Align.center);


    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        tmp.set(minimap.getFocus().getX(Align.center), minimap.getFocus().getY(Align.center));

        playerScreen.set(minimap.toMinimap(tmp));

        if (MapUtil.clearOnMapChange(minimap.getFocus())) {
            // Flushing before pushing the scissors keeps sprites queued earlier from being
            // clipped. The second flush makes the line render while the clip is still active.
            batch.flush();

            scissorRegion.set(0, 0, minimap.getWidth(), minimap.getHeight());

            ScissorStack.calculateScissors(minimap.getStage().getCamera(), batch.getTransformMatrix(), scissorRegion, scissor);
            // pushScissors returns false for an empty area, such as a zero-size minimap, and then
            // nothing is drawn.
            if (ScissorStack.pushScissors(scissor)) {
                final float d = playerScreen.dst(minimap.toMinimap(minimap.getFocus().controller.moveTarget));
                final float a = 0.5f;
                tmp.set(minimap.toMinimap(minimap.getFocus().controller.moveTarget).sub(playerScreen));
                // The 1-pixel-high image is stretched to the distance and rotated about its left
                // end, so it runs from the player toward the target.
                dot.setSize(d, 1);
                dot.setOrigin(Align.left);
                dot.setRotation(tmp.angleDeg());
                dot.setPosition(playerScreen.x, playerScreen.y, Align.left);
                dot.draw(batch, a);

                // tmp still holds the direction here. It is overwritten with the target position
                // only after the marker's rotation is taken from it.
                mapDot.setRotation(tmp.angleDeg());
                tmp.set(minimap.toMinimap(minimap.getFocus().controller.moveTarget));
                mapDot.setPosition(tmp.x, tmp.y, Align.center);
                mapDot.draw(batch, a);

                batch.flush();
                ScissorStack.popScissors();
            }
        }
    }
}
