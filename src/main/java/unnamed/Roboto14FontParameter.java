/*
 * Generation settings for a 14-pixel font covering every glyph in GlyphSets.allGlyphString, with
 * linear filtering so glyphs stay smooth when scaled.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader.FreeTypeFontLoaderParameter;

class Roboto14FontParameter extends FreeTypeFontLoaderParameter {
    final BitmapFontLoader loader;
    Roboto14FontParameter(BitmapFontLoader loader) {
        this.loader = loader;

        fontParameters.characters = GlyphSets.allGlyphString;
        // Desktop builds use the regular face; other platforms get the bold one.
        fontFileName = AppContext.isDesktop() ? "fonts/roboto-c-reg.ttf" : "fonts/roboto-c-bold.ttf";
        fontParameters.size = 14;
        fontParameters.minFilter = TextureFilter.Linear;
        fontParameters.magFilter = TextureFilter.Linear;
    }
}
