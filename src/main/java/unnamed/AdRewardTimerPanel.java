/*
 * Store card content that holds a remaining-count badge and an ad countdown in a left-aligned
 * vertical stack at the bottom left. Both stay hidden until setRemaining shows them.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

class AdRewardTimerPanel extends StoreItemContent {
   AdCountdownTimer timer;
   private RemainingCountBadge icon;
   private VerticalGroup container;

   AdRewardTimerPanel(StoreItem item) {
      // Passes null as the superclass's second constructor argument.
      super(item, null);
   }

   @Override
   protected void addBadges(StoreItem item) {
      this.container = new VerticalGroup();

      this.container.columnAlign(Align.left);
      this.container.space(2);

      this.icon = new RemainingCountBadge(25, 25);
      this.icon.setVisible(false);

      this.container.addActor(icon);

      this.addActor(this.container.left().bottom());

      // When the countdown ends, only the timer is hidden; the count badge is left as it is.
      timer = new AdCountdownTimer(0, () -> {
         timer.setVisible(false);
      });
      timer.setVisible(false);

      this.container.addActor(new Container<>(timer).fillX());
   }

   @Override
   public void layout() {
      super.layout();
      // Placed after super.layout so the superclass layout does not override this fixed position.
      this.container.setPosition(19, 44, Align.bottomLeft);
   }

   final void setRemaining(long seconds, int count) {
      if(seconds > 0) {
         // Converts seconds to an offset in milliseconds. For example, 90 becomes 90000, so the
         // countdown ends 90 s from now.
         timer.setEndTime(seconds * 1000);
         timer.setVisible(true);
      } else {
         timer.setVisible(false);
      }

      // A count of 1 or less hides the badge.
      if(count > 1) {
         icon.setCount(count);
         icon.setVisible(true);
      } else {
         icon.setVisible(false);
      }
   }
}
