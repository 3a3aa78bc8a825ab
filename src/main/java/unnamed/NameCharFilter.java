/*
 * A text field filter that accepts any character in GlyphSets.allGlyphs, plus the space character.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class NameCharFilter implements TextField.TextFieldFilter {
    @Override
    public boolean acceptChar(TextField textfield, char c) {
        return GlyphSets.allGlyphs.contains(c) || c == ' ';
    }
}
