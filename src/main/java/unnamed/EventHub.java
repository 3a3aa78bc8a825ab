/*
 * Broadcasts a value to its listeners in the order they were added, and fireEmpty sends null to
 * each. Duplicates are kept, so a listener added twice runs twice.
 */
package unnamed;

import java.util.ArrayList;

// T is the type of data that is passed to handlers
public class EventHub<T> {

  /**
   * Created by the first addListener, so null means nothing has subscribed yet.
   */
  protected ArrayList<EventListener2<T>> listeners;

  public void fire(T data) {
    if (listeners != null) {
      for (EventListener2<T> listener : listeners) {
        listener.invokeEvent(data);
      }
    }
  }
  
  public void fireEmpty() {
    if (listeners != null) {
      for (EventListener2<T> listener : listeners) {
        listener.invokeEvent(null);
      }
    }
  }

  public void addListener(EventListener2<T> callback) {
    if (listeners == null) {
      listeners = new ArrayList<EventListener2<T>>();
    }
    listeners.add(callback);
  }
}
