/*
 * Generation settings for a 12-pixel font from fonts/roboto-c-bold.ttf covering every glyph in
 * GlyphSets.allGlyphString, with linear filtering so glyphs stay smooth when scaled.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader.FreeTypeFontLoaderParameter;

class Roboto12BoldFontParameter extends FreeTypeFontLoaderParameter {
    final BitmapFontLoader loader;
    Roboto12BoldFontParameter(BitmapFontLoader loader) {
        this.loader = loader;

        fontParameters.characters = GlyphSets.allGlyphString;
        fontFileName = "fonts/roboto-c-bold.ttf";
        fontParameters.size = 12;
        fontParameters.minFilter = TextureFilter.Linear;
        fontParameters.magFilter = TextureFilter.Linear;
    }
}
