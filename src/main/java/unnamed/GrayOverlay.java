/*
 * Gray ColorDot at 0.3 alpha, sized to fill its parent.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class GrayOverlay extends ColorDot {
  public GrayOverlay() {
    super(Color.GRAY);
    getColor().a = 0.3f;
    setFillParent(true);
  }
}
