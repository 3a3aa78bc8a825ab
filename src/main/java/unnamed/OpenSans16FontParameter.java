/*
 * Parameter for libGDX's FreeType font loader, which renders the TrueType file at 16 pixels into a
 * bitmap font when the asset manager loads it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader.FreeTypeFontLoaderParameter;

/**
 * Size-16 Open Sans covering GlyphSets.allGlyphString, with linear min and mag filtering.
 */
class OpenSans16FontParameter extends FreeTypeFontLoaderParameter {
    final BitmapFontLoader loader;
    OpenSans16FontParameter(BitmapFontLoader loader) {
        this.loader = loader;

        fontParameters.characters = GlyphSets.allGlyphString;
        // The glyphs are rendered at one fixed pixel size, so each size of the font needs its own
        // parameter.
        fontFileName = "fonts/osans-reg.ttf";
        fontParameters.size = 16;
        fontParameters.minFilter = TextureFilter.Linear;
        fontParameters.magFilter = TextureFilter.Linear;
    }
}
