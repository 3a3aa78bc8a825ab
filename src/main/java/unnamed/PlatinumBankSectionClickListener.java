/*
 * Click handler for the platinum bank card: after standard click processing, it shows the same
 * prebuilt PlatinumBankItem dialog through HudOverlay on each click.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlatinumBankSectionClickListener extends ClickListener {
  final PlatinumBankItem item;
  final PlatinumBankSection section;

  PlatinumBankSectionClickListener(PlatinumBankSection section, PlatinumBankItem item) {
    this.section = section;
    this.item = item;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    super.clicked(event, x, y);
    HudOverlay.showOverlay(item);
  }
}
