package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Light idle and disabled colors with the accent color when active; BadgeDotStyle overrides only
 * the idle alpha.
 */
public class DefaultDotStyle implements ButtonColorScheme {
  @Override
  public Color idleColor() {
    return UiTheme.lightColor;
  }

  @Override
  public Color activeColor() {
    return UiTheme.accentColor;
  }

  /**
   * Idle and disabled alphas are 0.16; the other alphas are 0.3.
   */
  @Override
  public float idleAlpha() {
    return 0.16f;
  }

  @Override
  public float hoverAlpha() {
    return 0.3f;
  }

  @Override
  public float pressedAlpha() {
    return 0.3f;
  }

  @Override
  public float toggledAlpha() {
    return 0.3f;
  }

  @Override
  public Color disabledColor() {
    return UiTheme.lightColor;
  }

  @Override
  public float disabledAlpha() {
    return 0.16f;
  }
}
