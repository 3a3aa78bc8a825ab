/*
 * Parameter for libGDX's FreeType font loader, which renders the TrueType file at 14 pixels into a
 * bitmap font when the asset manager loads it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader.FreeTypeFontLoaderParameter;

/**
 * Size-14 Open Sans covering GlyphSets.allGlyphString, with linear min and mag filtering.
 */
class OpenSans14FontParameter extends FreeTypeFontLoaderParameter {
    final BitmapFontLoader loader;
    OpenSans14FontParameter(BitmapFontLoader loader) {
        this.loader = loader;

        fontParameters.characters = GlyphSets.allGlyphString;
        // The loader resolves this path through the asset manager's file handle resolver, as for
        // any other asset.
        fontFileName = "fonts/osans-reg.ttf";
        fontParameters.size = 14;
        fontParameters.minFilter = TextureFilter.Linear;
        fontParameters.magFilter = TextureFilter.Linear;
    }
}
