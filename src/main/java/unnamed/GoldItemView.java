/*
 * Store item panel that adds a full bonus gold badge with the given amount to the tags and pins
 * the tag group's top-left 6 px in and 64 px below the top.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class GoldItemView extends StoreItemPanel {

  private final int amount;

  public GoldItemView(int amount) {
    this.amount = amount;
  }

  @Override
  protected void addTags(StoreItem item) {
    super.addTags(item);
    BonusGoldBadge tag = new BonusGoldBadge(amount, false);
    tagGroup.addActor(tag);
  }

  @Override
  public void layout() {
    super.layout();
    tagGroup.setPosition(6, getHeight() - 64, Align.topLeft);
  }
}
