/*
 * Draws crosshair lines across the minimap through the player ship's projected position. One line
 * spans the full width and one spans the full height, each 2 pixels thick, and both reuse a single
 * dot image.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

class GridOverlay2 extends Actor {
    private MinimapView minimap;
    private Image line = new Image(GameAssets.getTexture("icons/dot.png"));
    private Vector2 screenPos = new Vector2(), playerPos = new Vector2();
    GridOverlay2(MinimapView owner) {
        minimap = owner;

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        playerPos.set(minimap.getFocus().getX(Align.center), minimap.getFocus().getY(Align.center));
        screenPos.set(minimap.toMinimap(playerPos));
        final float a = parentAlpha * getColor().a;
        // Each line is drawn only while its coordinate is strictly inside the minimap. A ship past
        // the top edge therefore still gets its vertical line if its x is in range.
        if (screenPos.y < minimap.getHeight() && screenPos.y > 0) {
            line.setSize(minimap.getWidth(), 2);
            line.setPosition(0, screenPos.y, Align.left);
            line.draw(batch, a);
        }
        if (screenPos.x < minimap.getWidth() && screenPos.x > 0) {
            line.setSize(2, minimap.getHeight());
            line.setPosition(screenPos.x, 0, Align.bottom);
            line.draw(batch, a);
        }
    }
}
