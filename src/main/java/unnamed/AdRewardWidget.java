/*
 * Store card whose content is an AdRewardTimerPanel. It forwards remaining-time updates and timer
 * hiding to that panel.
 */
package unnamed;

public class AdRewardWidget extends StoreItemCard {
   private AdRewardTimerPanel panel;

   AdRewardWidget(StoreItem item) {
      super(item);
   }

   @Override
   protected StoreItemContent createContent(StoreItem item) {
      // Keeps the created panel so setRemaining and hideTimer can reach it.
      return this.panel = new AdRewardTimerPanel(item);
   }

   public void setRemaining(long seconds, int remaining) {
      this.panel.setRemaining(seconds, remaining);
   }

   void hideTimer() {
      this.panel.timer.setVisible(false);
   }
}
