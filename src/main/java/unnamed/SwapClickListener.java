/*
 * Turns a click on the swap button into a switchConfig call on the static WorldScreen action
 * manager.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SwapClickListener extends ClickListener {

  final HudOverlay2 hud;

  SwapClickListener(HudOverlay2 hud) {
    this.hud = hud;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    WorldScreen.actionManager.switchConfig();
  }
}
