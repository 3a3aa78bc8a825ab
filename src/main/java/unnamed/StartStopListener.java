/*
 * Start and stop notifications; NoOpStartStopListener resets the world camera on stop.
 */
package unnamed;

public interface StartStopListener {
  public void onStart();
  public void onStop();
}
