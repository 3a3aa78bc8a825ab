/*
 * Calls the button's action field on every click; the field is read at click time, so the latest
 * setAction value is the one that runs.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ActionButtonClickListener extends ClickListener {
  final ActionButton button;

  ActionButtonClickListener(ActionButton button) {
    this.button = button;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    button.action.run();
  }
}
