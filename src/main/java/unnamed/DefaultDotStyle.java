package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Light fill and text with the accent color; BadgeDotStyle overrides only the padding.
 */
public class DefaultDotStyle implements ButtonColorScheme {
  @Override
  public Color getFillColor() {
    return UiTheme.lightColor;
  }

  @Override
  public Color getAccentColor() {
    return UiTheme.accentColor;
  }

  /**
   * Padding and corner radius are 0.16; the other sizes are 0.3.
   */
  @Override
  public float getPadding() {
    return 0.16f;
  }

  @Override
  public float getLineWidth() {
    return 0.3f;
  }

  @Override
  public float getInset() {
    return 0.3f;
  }

  @Override
  public float getSpacing() {
    return 0.3f;
  }

  @Override
  public Color getTextColor() {
    return UiTheme.lightColor;
  }

  @Override
  public float getCornerRadius() {
    return 0.16f;
  }
}
