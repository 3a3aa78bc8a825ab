/*
 * Callback that EventHub calls with the fired data, or with null from fireEmpty.
 */
package unnamed;

public interface EventListener2<T> {

  void invokeEvent(T context);
}
