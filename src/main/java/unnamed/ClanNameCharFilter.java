/*
 * A text field filter that accepts a character only when it is in the shared name glyph set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class ClanNameCharFilter implements TextField.TextFieldFilter {

  @Override
  public boolean acceptChar(TextField textField, char c) {
    return GlyphSets.nameGlyphs.contains(c);
  }
}
