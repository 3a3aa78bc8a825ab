/*
 * Drives a MapButton's highlight from pointer events. Entering or pressing shows the active
 * background, while exiting or releasing restores the normal one.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MapButtonListener extends ClickListener {

  final MapButton button;

  MapButtonListener(MapButton button) {
    this.button = button;
  }

  @Override
  public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
    button.showActive();
  }

  @Override
  public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
    button.showNormal();
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    this.button.showActive();
    // cancel() stops the event from reaching further listeners and actors. Returning false means
    // the stage gives this listener no touch focus for the press.
    event.cancel();
    return false;
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    // super.touchUp runs first so ClickListener's own release handling is done before the
    // highlight resets.
    super.touchUp(event, x, y, pointer, button);
    this.button.showNormal();
  }
}
