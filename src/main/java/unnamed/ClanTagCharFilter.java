/*
 * A text field filter that accepts a character only when it is in the shared text glyph set; used
 * for clan tags.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class ClanTagCharFilter implements TextField.TextFieldFilter {

  @Override
  public boolean acceptChar(TextField textField, char c) {
    return GlyphSets.textGlyphs.contains(c);
  }
}
