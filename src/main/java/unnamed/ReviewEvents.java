/*
 * Groups the review signals: an integer observable, an enabled flag that starts true, and five
 * EventHubs that promos subscribe to. The hubs are raw types, so listeners cast the data they
 * receive.
 */
package unnamed;

public class ReviewEvents {
  public final ObservableValue<Integer> intSignal;
  public final BooleanValue enabledFlag;
  
  public final EventHub purchaseEvents;  
  public final EventHub spendEvents;
  public final EventHub rewardEvents;
  public final EventHub itemEvents;
  public final EventHub levelEvents;
  
  ReviewEvents() {
    intSignal = new ObservableValue<Integer>();
    enabledFlag = new BooleanValue(true);
    
    purchaseEvents = new EventHub<>();
    spendEvents = new EventHub<>();
    rewardEvents = new EventHub<>();
    itemEvents = new EventHub<>();
    levelEvents = new EventHub<>();
  }

}
