/*
 * Store item panel whose description row is a blank uniform cell followed by the
 * PlatinumBankPanel, aligned top-left, padded and growing horizontally.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PlatinumBankView extends StoreItemPanel {
  private final PlatinumBankPanel content;

  PlatinumBankView(PlatinumBankPanel content) {
    this.content = content;
  }

  @Override
  protected void addDescription(Table content, StoreItem item) {
    content.add().colspan(1).uniform();
    // this.content is the bank panel; the bare content is the table parameter.
    content.add(this.content.top().left().padTop(12).padRight(52))
        .expandY()
        .top()
        .growX()
        .uniform()
        .padTop(16)
        .padLeft(25)
        .colspan(1)
        .row();
  }
}
