/*
 * Shared store of label, checkbox, scroll-pane and text-field styles, named colors, and small
 * static layout and formatting helpers. The colors exist once the class loads, but every style
 * field stays null until a UiStyles instance is constructed. The constructor loads the fonts and
 * textures and assigns all of them, and a later construction replaces them with new objects.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class UiStyles {
    /**
     * All style fields are static and have no initializer; the constructor is their only
     * assignment.
     */
    public static Label.LabelStyle labelStyleOsans16;
    public static Label.LabelStyle labelStyleOsans24;
    public static Label.LabelStyle labelStyleOsans16Cyan;
    public static Label.LabelStyle labelStyleRoboto14;
    public static Label.LabelStyle labelStyleRoboto14Cyan;
    public static Label.LabelStyle labelStyleOsans16Gold;
    public static Label.LabelStyle labelStyleOsans14White;
    public static Label.LabelStyle labelStyleOsans18White;
    public static Label.LabelStyle labelStyleOsans18Cyan;
    public static CheckBox.CheckBoxStyle checkBoxStyle;
    public static ScrollPane.ScrollPaneStyle scrollPaneStyle;
    public static TextField.TextFieldStyle textFieldStyle;

    /**
     * These Color objects are shared and mutable, so changing one in place, even a final one,
     * changes it for every user.
     */
    public static Color navy = Color.valueOf("002d5fFF");
    public static Color slateBlue = Color.valueOf("284A7Eff");
    public static Color steelBlue = Color.valueOf("4273B9ff");
    /**
     * Color.valueOf gives six-digit strings an alpha of 1.
     */
    public static Color cyan = Color.valueOf("48f5f3");
    public static Color forestGreen = Color.valueOf("28966aff");
    public static Color crimson = Color.valueOf("e30b15ff");
    public static Color turquoise = Color.valueOf("21cad1");
    public static Color cyanLight = Color.valueOf("48f5f3");
    public static Color red = Color.valueOf("d12121");
    public static Color green = Color.valueOf("21d136");
    public static Color blue = Color.valueOf("059effff");
    public static Color paleBlue = Color.valueOf("bdcdedff");
    public static Color orange = Color.valueOf("ed8621");
    public static Color gold = Color.valueOf("efc60b");
    public static Color darkTeal = Color.valueOf("057863");
    public static Color paleMint = Color.valueOf("C1FCF2");

    public static final Color amber = Color.valueOf("FFB200");
    public static final Color mint = Color.valueOf("21FFE5");
    public static final Color brightCyan = Color.valueOf("23FFFB");
    public static final Color neonGreen = Color.valueOf("00FF72");

    public static final Color paleAqua = Color.valueOf("93FCE9");
    public static final Color skyMint = Color.valueOf("29FFD9");
    public static final Color frost = Color.valueOf("CBF9F6");
    public static final Color slateTeal = Color.valueOf("397D89");
    public static final Color lightMint = Color.valueOf("95FFEC");
    public static final Color seafoam = Color.valueOf("94FDEA");

    /**
     * A second vertical-scroll style, separate from scrollPaneStyle, built from textures obtained
     * through GameAssets.
     */
    public static ScrollPane.ScrollPaneStyle scrollStyle;

    public UiStyles() {
        labelStyleOsans16 = new Label.LabelStyle();
        labelStyleOsans16.font = BitmapFontLoader.loadFont("osans16.ttf");
        labelStyleOsans24 = new Label.LabelStyle();
        labelStyleOsans24.font = BitmapFontLoader.loadFont("osans24.ttf");
        labelStyleOsans16Cyan = new Label.LabelStyle();
        labelStyleOsans16Cyan.font = BitmapFontLoader.loadFont("osans16.ttf");
        // The style holds the shared cyan instance itself, so editing that Color also recolors
        // this label style.
        labelStyleOsans16Cyan.fontColor = cyan;
        labelStyleRoboto14 = new Label.LabelStyle();
        labelStyleRoboto14.font = BitmapFontLoader.loadFont("roboto14.ttf");
        labelStyleRoboto14Cyan = new Label.LabelStyle();
        labelStyleRoboto14Cyan.font = BitmapFontLoader.loadFont("roboto14.ttf");
        labelStyleRoboto14Cyan.fontColor = cyanLight;
        labelStyleOsans16Gold = new Label.LabelStyle();
        labelStyleOsans16Gold.font = BitmapFontLoader.loadFont("osans16.ttf");
        labelStyleOsans16Gold.fontColor = gold;

        checkBoxStyle = new CheckBox.CheckBoxStyle();
        checkBoxStyle.checkboxOff = new TextureRegionDrawable(new Texture("ui/elements/checkbox_off.png"));
        checkBoxStyle.checkboxOn = new TextureRegionDrawable(new Texture("ui/elements/checkbox_on.png"));
        // The checkbox reuses the font and color of labelStyleOsans16, so that style has to be
        // built before this point.
        checkBoxStyle.font = labelStyleOsans16.font;
        checkBoxStyle.fontColor = labelStyleOsans16.fontColor;

        // The ScrollPaneStyle arguments are background, horizontal track, horizontal knob,
        // vertical track and vertical knob, so only the vertical parts are set. The NinePatch
        // numbers are left, right, top and bottom, so the top and bottom 140 pixels of the track
        // do not stretch.
        scrollPaneStyle = new ScrollPane.ScrollPaneStyle(null, null, null,
                new NinePatchDrawable(new NinePatch(new Texture("ui/lgscreen/new/scroll_background.png"), 0, 0, 140, 140)),
                new NinePatchDrawable(new NinePatch(new Texture("ui/lgscreen/new/scroll.png"), 0, 0, 24, 24)));

        labelStyleOsans18Cyan = new Label.LabelStyle();
        labelStyleOsans18Cyan.font = BitmapFontLoader.loadFont("osans18.ttf");
        labelStyleOsans18Cyan.fontColor = cyan;

        labelStyleOsans18White = new Label.LabelStyle();
        labelStyleOsans18White.font = BitmapFontLoader.loadFont("osans18.ttf");
        labelStyleOsans18White.fontColor = Color.WHITE;

        labelStyleOsans14White = new Label.LabelStyle();
        labelStyleOsans14White.font = BitmapFontLoader.loadFont("osans14.ttf");
        labelStyleOsans14White.fontColor = Color.WHITE;

        scrollStyle = new ScrollPane.ScrollPaneStyle(null, null, null,
                new NinePatchDrawable(new NinePatch(GameAssets.getTexture("ui/elements/common/scroll_line.png"), 0, 0, 50, 50)),
                new NinePatchDrawable(new NinePatch(GameAssets.getTexture("ui/elements/common/scroll_knob.png"), 0, 0, 50, 50)));

        // The copy constructor makes a separate style, so changing its selection drawable leaves
        // the skin's own style untouched.
        textFieldStyle = new TextField.TextFieldStyle(GameAssets.getSkin("uiskin.json").get(TextField.TextFieldStyle.class));
        Color color = Color.valueOf("2C9599");
        // valueOf returns a new Color, so setting alpha to 0.5 here affects only this tint.
        color.a = 0.5f;
        textFieldStyle.selection = new TextureRegionDrawable(GameAssets.getTexture("icons/dot.png")).tint(color);
    }

    /**
     * Copying the batch's projection and transform makes shapes draw in the same coordinate space
     * as the batch's sprites.
     */
    public static void syncRenderer(Batch batch, ShapeRenderer renderer) {
        renderer.setProjectionMatrix(batch.getProjectionMatrix());
        renderer.setTransformMatrix(batch.getTransformMatrix());
        renderer.updateMatrices();    // Don't forget to update the ShapeRenderer
    }

    /**
     * Digits are walked from the right; a delimiter is prefixed whenever the count already placed
     * is a nonzero multiple of 3. Example: 1234567 with "," gives "1,234,567", 1000 gives "1,000"
     * and 0 gives "0".
     */
    public static String formatThousands(long amount,String delim) {
        String amount2 = "" + amount;
        String str = "";
        for(int i = amount2.length() - 1; i >= 0; i--) {
            if(((amount2.length()) - (i + 1)) % 3 == 0 && (i != (amount2.length() - 1))) str = delim + str;
            str = amount2.charAt(i) + str;
        }
        return str;
    }

    public static void fitImage(Image image, float width, float height) {
        // An image whose preferred size is strictly smaller than the box on both axes keeps its
        // current size. Otherwise it is scaled to fit, keeping its aspect ratio.
        if (image.getPrefWidth() < width && image.getPrefHeight() < height) return;
        float rat = image.getPrefWidth() / image.getPrefHeight();
        float rat2 = width / height;
        // Example: preferred 400x200 into a 300x300 box gives ratios 2 and 1, so the width limits
        // it and the size becomes 300x150. Preferred 200x400 gives ratio 0.5, so the height limits
        // it and the size becomes 150x300.
        if (rat > rat2) image.setSize(width, width / rat);
        else image.setSize(rat * height, height);
    }

    public static Color colorForRank(int rank) {
        // Ranks 1 to 4 and 6 have their own colors; any other rank, including 5, returns blue, the
        // same as rank 3.
        if (rank == 1) return red;
        else if (rank == 2) return green;
        else if (rank == 3) return blue;
        else if (rank == 4) return paleBlue;
        else if (rank == 6) return orange;
        else return blue;
    }

    public static void fitLabelToContent(Label label){
        // Sets the label to its preferred size at the moment of the call, so text changed later
        // needs another call.
        label.setSize(label.getPrefWidth(), label.getPrefHeight());
    }
}
