/*
 * Parameter for libGDX's FreeType font loader, which renders the TrueType file at 12 pixels into a
 * bitmap font when the asset manager loads it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader.FreeTypeFontLoaderParameter;

/**
 * Size-12 Open Sans covering GlyphSets.allGlyphString, with linear min and mag filtering.
 */
class OpenSans12FontParameter extends FreeTypeFontLoaderParameter {
    final BitmapFontLoader loader;
    OpenSans12FontParameter(BitmapFontLoader loader) {
        this.loader = loader;

        // Only these characters are rasterized; text using any other glyph has nothing to draw in
        // this font.
        fontParameters.characters = GlyphSets.allGlyphString;
        fontFileName = "fonts/osans-reg.ttf";
        fontParameters.size = 12;
        fontParameters.minFilter = TextureFilter.Linear;
        fontParameters.magFilter = TextureFilter.Linear;
    }
}
