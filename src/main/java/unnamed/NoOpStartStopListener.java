package unnamed;

public class NoOpStartStopListener implements StartStopListener {

  @Override
  public void onStart() {
    // nothing to do
  }

  /**
   * onStart does nothing; onStop resets the shared camera controller.
   */
  @Override
  public void onStop() {
    // reset camera
    WorldScreen.cameraController.reset();
  }

}
