/*
 * Font loader that ties font keys to FreeType generation parameters and hands out fonts.
 * registerFonts pairs each key with a parameter object built from this loader, and the static
 * helpers fetch a font from GameAssets by key, optionally wrapping it in a label style with a
 * colour.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader.FreeTypeFontLoaderParameter;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class BitmapFontLoader extends AssetLoaderBase<BitmapFont, FreeTypeFontLoaderParameter> {

    public BitmapFontLoader(AssetManager manager) {
        super(manager, BitmapFont.class);
    }

    @Override
    void registerFonts() {
        register("roboto14.ttf", new Roboto14FontParameter(this));
        register("roboto18.ttf", new UbuntuBoldFontParameter(this));
        register("roboto12b.ttf", new Roboto12BoldFontParameter(this));
        register("osans30.ttf", new OpenSans30FontParameter(this));
        register("osans14.ttf", new OpenSans14FontParameter(this));
        register("osans16.ttf", new OpenSans16FontParameter(this));
        register("osans18.ttf", new OpenSans18FontParameter(this));
        register("osans12.ttf", new OpenSans12FontParameter(this));
        register("osans24.ttf", new OpenSans24FontParameter(this));
    }

    /**
     * Builds a label style from the font for the key plus the colour, e.g.
     * createLabelStyle("osans14.ttf", Color.WHITE).
     */
    public static LabelStyle createLabelStyle(String font, Color color) {
        return new LabelStyle(loadFont(font), color);
    }

    public static BitmapFont loadFont(String fontName) {
        return GameAssets.getFont(fontName);
    }
}
