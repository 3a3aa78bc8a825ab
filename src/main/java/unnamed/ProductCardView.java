/*
 * Store item content whose preview stacks the item image under a preview-mode bonus gold badge
 * pinned top-right; the badge shows "+0" until setAmount changes it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

public class ProductCardView extends StoreItemContent {
  private BonusGoldBadge bonusBadge;

  ProductCardView(StoreItem item, Actor owner) {
    super(item, owner);
  }

  @Override
  protected Actor createPreview(StoreItem item) {
    Stack stack = new Stack();
    stack.add(new ItemPreview(item.getIconPath()));
    stack.add(new Container<>(bonusBadge = new BonusGoldBadge(0, true)).top().right());
    return stack;
  }

  void setAmount(int amount) {
    // bonusBadge is set only in createPreview, so the preview must be built first.
    bonusBadge.setAmount(amount);
  }
}
