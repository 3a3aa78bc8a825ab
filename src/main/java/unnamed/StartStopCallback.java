/*
 * Start and stop hooks with the same shape as StartStopListener.
 */
package unnamed;

public interface StartStopCallback {
  public void onStart();
  public void onStop();
}
