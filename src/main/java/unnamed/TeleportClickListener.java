/*
 * Turns a click on the teleport button into a teleport call on the static action manager, after
 * the base click handling runs.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TeleportClickListener extends ClickListener {

  final HudBase2 hud;

  TeleportClickListener(HudBase2 hud) {
    this.hud = hud;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    super.clicked(event, x, y);

    WorldScreen.actionManager.teleport();

  }
}
