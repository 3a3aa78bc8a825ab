package unnamed;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class HeightScaler {
  private float heightRatio;

  /**
   * A null stage gives 0; e.g. viewport height 680 with ratio 0.5 gives 340.
   */
  public float getScaledHeight(Stage stage) {
    // if R = Height to point / Stage viewport height then Height to point = Stage viewport height * R
    if (stage != null)
      return stage.getViewport().getCamera().viewportHeight * heightRatio;
    else return 0;
  }
}
