/*
 * Once the loader's background texture finishes loading, it lays out the stage again and then sets
 * the background to fill-scaling.
 */
package unnamed;

import com.badlogic.gdx.utils.Scaling;

class BackgroundLoadListener implements LoadListener {
  final LoaderStage stage;

  BackgroundLoadListener(LoaderStage stage) {
    this.stage = stage;
  }

  @Override
  public void loadEnd() {
    stage.updateLayout();
    stage.background.setScaling(Scaling.fill);
  }
}
