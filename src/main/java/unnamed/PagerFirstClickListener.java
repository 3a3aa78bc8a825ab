/*
 * A click listener for the pager's first-page button: after ClickListener's own handling, it
 * reports BEGIN to the callback given by the pager's owner.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PagerFirstClickListener extends ClickListener {

  final ResultConsumer<HorizontalPosition> callback;

  final PagerBar pager;

  PagerFirstClickListener(PagerBar pager, ResultConsumer<HorizontalPosition> callback) {
    this.pager = pager;
    this.callback = callback;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    // super.clicked runs first, so ClickListener's handling happens before the callback.
    super.clicked(event, x, y);
    callback.accept(HorizontalPosition.BEGIN);
  }
}
