/*
 * Shows an ad reward countdown with a wrapped, centred "available in" label ahead of the clock
 * icon and time label. It reports a fixed preferred width of 192.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class AdCountdownTimer extends CountdownWidget {
   AdCountdownTimer(long endTime, Runnable callback) {
      super(endTime, callback);

      // Inserted at index 0 so it comes before the icon and time label that the superclass
      // constructor has already added.
      NotifyingLabel label = new AvailableInLabel(this, S.G.AVAILABLE_IN, UiStyles.labelStyleRoboto14);
      label.setAlignment(Align.center);
      label.setWrap(true);
      this.row.addActorAt(0, label);
   }

   @Override
   protected void createLabel() {
      this.label = new NotifyingLabel("", UiStyles.labelStyleRoboto14);
      this.row.addActor(this.label);
   }

   public void setEndTime(long offsetTimestamp) {
      // The argument is an offset in milliseconds from now, not an absolute time. For example,
      // 5000 ends the countdown 5 seconds after Clock.now().
      this.endTime = Clock.now() + offsetTimestamp;
   }

   @Override
   public float getPrefWidth() {
      return 192;
   }
}
