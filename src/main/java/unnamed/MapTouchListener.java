/*
 * Touch handler for the minimap during the teleport tutorial. A touch inside the step's zone
 * circle ends the map part of the step: it restores the minimap's normal listener, hides the hand,
 * resizes the tutorial zone, issues a moveTo on the action manager toward the spawn point, lowers
 * the ship's speed and reports progress. A touch elsewhere on the minimap is cancelled.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MapTouchListener extends ClickListener {
    final TeleportTutorialStep step;
    final MinimapPanel2 minimap;
    final WorldScreen game;
    final Group group;

    MapTouchListener(TeleportTutorialStep p_owner, MinimapPanel2 p_minimap, WorldScreen p_game, Group p_group) {
        step = p_owner;
        minimap = p_minimap;
        game = p_game;
        group = p_group;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        if (event.getTarget().isDescendantOf(minimap)) {

            // Stage coordinates are made local to the group, then scaled by the group size onto
            // the minimap's max extent. For example, a touch at half the group's width maps to
            // half of getMapWidth().
            Vector2 inMap = game.hud.tabs.minimapPanel.localToDescendantCoordinates(group, new Vector2(x, y));
            Vector2 inWorld = new Vector2(
                inMap.x / group.getWidth() * minimap.getMapWidth(),
                inMap.y / group.getHeight() * minimap.getMapHeight()
            );
            boolean contains = step.zoneCircle.contains(inWorld);
            if (contains) {
                step.mapZoomed = true;
                game.hud.tabs.minimapPanel.removeCaptureListener(step.captureListener);
                game.hud.tabs.minimapPanel.addListener(step.originalMapListener);
                step.getOverlay().hand.hide();
                // The height grows to reach 1300 past the spawn point: with farPosition y at 0 and
                // spawnPosition y at 1000 it is 3600, covering y from -1300 to 2300.
                step.getHud().zone.set(
                    step.getHud().farPosition.x - 1300f,
                    step.getHud().farPosition.y - 1300f,
                    2600f,
                    step.getHud().spawnPosition.cpy().sub(step.getHud().farPosition).y + 2600f
                );
                // Targets 150 left and 300 below the spawn point, scaled by MapStage.scale; spawn
                // (1000, 2000) at scale 0.5 gives (425, 850).
                WorldScreen.actionManager.moveTo(
                    (step.getHud().spawnPosition.x - 150f) * MapStage.scale,
                    (step.getHud().spawnPosition.y - 300f) * MapStage.scale
                );
                WorldScreen.playerShip.settings.maxSpeed.setValue(250);
                TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_10);
            }
            else {
                event.cancel();
            }
            // Returning true lets this listener receive the rest of the touch; a cancelled touch
            // goes no further.
            return contains;
        }

        // Touches outside the minimap get normal click tracking.
        return super.touchDown(event, x, y, pointer, button);
    }
}
