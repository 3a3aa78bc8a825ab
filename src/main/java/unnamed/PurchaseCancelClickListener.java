/*
 * Close-button handler for the platinum bank dialog: after standard click processing, it closes
 * the owning dialog on each click.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PurchaseCancelClickListener extends ClickListener {
  final PlatinumBankItem owner;

  PurchaseCancelClickListener(PlatinumBankItem owner) {
    this.owner = owner;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    super.clicked(event, x, y);
    owner.close();
  }
}
