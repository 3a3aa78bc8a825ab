/*
 * Limits nickname input to the basic glyph set plus underscore.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldFilter;

import java.util.HashSet;
import java.util.Set;

class NicknameCharFilter implements TextFieldFilter {
    /**
     * Built once in the static block and also read by NicknameKeyListener, so the filter and the
     * listener use the same character set.
     */
    final static Set<Character> allowedChars = new HashSet<>();

    static {
        allowedChars.addAll(GlyphSets.basicGlyphs);
        allowedChars.add('_');
    }

    @Override
    public boolean acceptChar(TextField textField, char character) {
        return allowedChars.contains(character);
    }
}
