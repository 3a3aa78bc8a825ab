/*
 * A text field filter that accepts only characters in GlyphSets.usernameGlyphs.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class SymbolCharFilter implements TextField.TextFieldFilter {
    @Override
    public boolean acceptChar(TextField textfield, char c) {
        return GlyphSets.usernameGlyphs.contains(c);
    }
}
