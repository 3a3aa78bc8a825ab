/*
 * Slides the actor's top-left to the dock's tmpPosition, read at construction, over 0.4 seconds.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Align;

class MoveToEndAction extends MoveToAction {
  final PanelDock hud;

  MoveToEndAction(PanelDock hud) {
    this.hud = hud;
    setPosition(hud.tmpPosition.x, hud.tmpPosition.y, Align.topLeft);
    setDuration(0.4f);
  }
}
