/*
 * Turns a click on the slot it is attached to into a useNBomb call on the action manager; HudBase2
 * attaches it to the nbomb slot.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NBombClickListener extends ClickListener {

  final HudBase2 hud;
  final WorldScreen game;

  NBombClickListener(HudBase2 hud, WorldScreen game) {
    this.hud = hud;
    this.game = game;

  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    game.actionManager.useNBomb();
  }
}
