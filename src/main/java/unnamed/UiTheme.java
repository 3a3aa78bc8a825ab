/*
 * Shared UI constants: two padding presets, plus the light and accent colors that DefaultDotStyle
 * uses.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class UiTheme {
  public static final Padding2 defaultInsets = new Padding2(10, 20);
  public static final Padding2 compactInsets = new Padding2(10);
  
  public static final Color lightColor = Color.valueOf("fbfbfc");
  public static final Color accentColor = Color.valueOf("21cad1");  
}
