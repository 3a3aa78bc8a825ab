/*
 * Store item panel for watching ads. It shows a remaining-count badge and a countdown above a
 * watch button that is disabled while a delay is pending or no offers are left. When the countdown
 * ends it re-enables the button and hides the timer both here and on its card.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

class AdTimerPanel extends StoreItemPanel {
   private RemainingCountBadge icon;
   private AdCountdownTimer timer;
   /**
    * The card whose timer is also hidden when this panel's countdown finishes.
    */
   private final AdRewardWidget widget;

   @Override
   protected BaseButton2 createBuyButton(StoreItem item) {
      // The buy button is the watch-ad content drawn with AdTimerStyle's fixed colors.
      return new TextDot(new WatchAdButton(), new AdTimerStyle(this));
   }

   @Override
   protected void addTags(StoreItem item) {
      this.tagGroup.space(2.0F);
      this.tagGroup.columnAlign(Align.left);
      this.tagGroup.addActor(icon = new RemainingCountBadge(30, 30));
      // The end callback re-enables the button, then hides this timer and the card's timer.
      this.tagGroup.addActor(this.timer = new AdCountdownTimer(0, () -> {
         getBuyButton().setDisabled(false);
         this.timer.setVisible(false);
         this.widget.hideTimer();
      }));
      this.icon.setVisible(false);
      this.timer.setVisible(false);
   }

   @Override
   public void layout() {
      super.layout();
      this.tagGroup.setPosition(23.0F, 40.0F, Align.bottomLeft);
   }

   public void setRemaining(long seconds, int count) {
      // For example, 0 seconds with 3 offers enables the button, while 30 seconds with 3 offers,
      // or any delay with 0 offers, disables it.
      getBuyButton().setDisabled(seconds > 0 || count == 0);
      // Unlike AdRewardTimerPanel, this shows the badge for a count of 1 as well.
      if(count > 0) {
         this.icon.setCount(count);
         this.icon.setVisible(true);
      } else {
         this.icon.setVisible(false);
      }

      if(seconds > 0) {
         // Seconds become a millisecond offset from now.
         timer.setEndTime(seconds * 1000);
         this.timer.setVisible(true);
      } else {
         this.timer.setVisible(false);
      }
   }

   public AdTimerPanel(AdRewardWidget widget) {
      this.widget = widget;
   }

   /**
    * Overridden to add nothing, so this panel has no price row.
    */
   @Override
   protected void addPriceRow(Table table, StoreItem item) {

   }
}
