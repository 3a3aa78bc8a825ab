/*
 * Generation settings for a 15-pixel font from fonts/ubuntu.bold.ttf covering every glyph in
 * GlyphSets.allGlyphString, with linear filtering for smooth scaling.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader.FreeTypeFontLoaderParameter;

class UbuntuBoldFontParameter extends FreeTypeFontLoaderParameter {
    final BitmapFontLoader loader;
    UbuntuBoldFontParameter(BitmapFontLoader loader) {
        this.loader = loader;

        fontFileName = "fonts/ubuntu.bold.ttf";
        fontParameters.characters = GlyphSets.allGlyphString;
        fontParameters.size = 15;
        // A black shadow at 90% opacity offset one pixel on each axis, plus a 2-pixel black border
        // at 40% opacity.
        fontParameters.shadowColor = new Color(0, 0, 0, 0.9f);
        fontParameters.shadowOffsetX = 1;
        fontParameters.shadowOffsetY = 1;
        fontParameters.borderWidth = 2;
        fontParameters.borderGamma = 10;
        fontParameters.borderColor = new Color(0, 0, 0, 0.4f);
        fontParameters.minFilter = TextureFilter.Linear;
        fontParameters.magFilter = TextureFilter.Linear;
    }
}
