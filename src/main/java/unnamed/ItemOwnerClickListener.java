package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Close-button handler that closes the owning card view on every click.
 */
class ItemOwnerClickListener extends ClickListener {
  final ItemCardView owner;

  ItemOwnerClickListener(ItemCardView owner) {
    this.owner = owner;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    super.clicked(event, x, y);
    owner.close();
  }
}
