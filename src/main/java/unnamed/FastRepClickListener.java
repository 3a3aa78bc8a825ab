package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FastRepClickListener extends ClickListener {

  final HudBase2 hud;

  FastRepClickListener(HudBase2 hud) {
    this.hud = hud;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    // Uses the static action manager, so this listener needs no game.
    WorldScreen.actionManager.useFastRepair();
  }
}
