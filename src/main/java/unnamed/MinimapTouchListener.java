/*
 * Turns a left click on the minimap into a move order. Local coordinates are scaled back to world
 * units, the exact inverse of MinimapView.toMinimap. The resulting destination is recorded in
 * MapUtil.invalidPosition, so TargetLine draws the route.
 */
package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class MinimapTouchListener extends InputListener {
    final MinimapView minimap;
    final AiBehavior mover;
    final MinimapSizing map;

    MinimapTouchListener(MinimapView minimap, AiBehavior mover, MinimapSizing map) {
        this.minimap = minimap;
        this.mover = mover;
        this.map = map;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (button != Input.Buttons.LEFT || pointer > 0) {
            return false;
        }
        event.cancel();

        // Clicks outside the minimap are still consumed but produce no move.
        if (x <= 0 || y <= 0 || x > minimap.getWidth() || y > minimap.getHeight()) {
            return true;
        }
        // Example: on a 100-wide minimap, map width 200 and scale 100, x = 50 gives 50/100*200*100
        // = 10000.
        this.mover.moveTo(x / minimap.getWidth() * (map.getMapWidth()) * MapStage.scale, y / minimap.getHeight() * (map.getMapHeight()) * MapStage.scale);

        MapUtil.invalidPosition.set((minimap.getFocus().controller.destination));


        return true;
    }
}
