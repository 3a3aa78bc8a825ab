/*
 * Drives the chat frame from the message button. Every press opens the frame at once. Releasing
 * after a hold of at least half a second closes it again, while a short tap leaves it open.
 * longPressed records whether the hold fired during the current touch.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

class MessageGestureListener extends ActorGestureListener {

  private boolean longPressed;

  final HudOverlay2 hud;

  MessageGestureListener(HudOverlay2 hud) {
    super();

    this.hud = hud;

    getGestureDetector().setLongPressSeconds(0.5f);
  }

  @Override
  public void tap(InputEvent event, float x, float y, int count, int button) {
    longPressed = false;
    super.tap(event, x, y, count, button);
  }

  @Override
  public boolean longPress(Actor actor, float x, float y) {
    // Returning true marks the long press as handled, so the gesture detector reports no tap when
    // this touch ends.
    longPressed = true;
    return true;
  }

  @Override
  public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
    hud.game.hud.tabs.chatFrame.open();
    longPressed = false;
    super.touchDown(event, x, y, pointer, button);
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    // Release closes only after a long press in this same touch; touchDown clears the flag.
    if (longPressed) {
      hud.game.hud.tabs.chatFrame.close();
    }
    super.touchUp(event, x, y, pointer, button);
  }
}
