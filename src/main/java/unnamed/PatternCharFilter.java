package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class PatternCharFilter implements TextField.TextFieldFilter {
    @Override
    public boolean acceptChar(TextField textfield, char c) {
        // Rejects every character that is not in GlyphSets.basicGlyphs.
        return GlyphSets.basicGlyphs.contains(c);
    }
}
