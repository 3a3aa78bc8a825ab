/*
 * Parameter for libGDX's FreeType font loader, which renders the TrueType file at 24 pixels into a
 * bitmap font when the asset manager loads it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader.FreeTypeFontLoaderParameter;

/**
 * Size-24 Open Sans covering GlyphSets.allGlyphString, with linear min and mag filtering.
 */
class OpenSans24FontParameter extends FreeTypeFontLoaderParameter {
    final BitmapFontLoader loader;
    OpenSans24FontParameter(BitmapFontLoader loader) {
        this.loader = loader;

        // The same glyph set as the other sizes, so a text that fits one size also renders at this
        // one.
        fontParameters.characters = GlyphSets.allGlyphString;
        fontFileName = "fonts/osans-reg.ttf";
        fontParameters.size = 24;
        fontParameters.minFilter = TextureFilter.Linear;
        fontParameters.magFilter = TextureFilter.Linear;
    }
}
