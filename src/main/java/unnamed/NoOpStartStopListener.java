package unnamed;

public class NoOpStartStopListener implements StartStopListener {

  @Override
  public void onStart() {
    // nothing to do
  }

  /**
   * onStart does nothing; onStop resets the world camera.
   */
  @Override
  public void onStop() {
    // reset camera
    WorldScreen.playerShip.getMapScene().resetCamera();
  }

}
