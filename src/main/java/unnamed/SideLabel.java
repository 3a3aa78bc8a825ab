/*
 * A narrow vertical tab, 17 pixels wide, that shows text running from top to bottom on a dark blue
 * background. The background and label live in an inner group turned 90 degrees clockwise. setSize
 * gives that group the tab's size with width and height swapped, then places it so that it fills
 * the tab.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

class SideLabel extends DebugGroup {
    Color c2 = Color.valueOf("002f67FF");
    Color c3 = Color.valueOf("2C0067FF");
    Image icon;
    Label label;
    DebugGroup rotatedBox;

    public SideLabel(String text) {
        addListener(new HandCursorListener());
        setWidth(17);

        rotatedBox = new DebugGroup();
        addActor(rotatedBox);
        // A negative rotation in scene2d turns clockwise, so the label's left-to-right text runs
        // downward.
        rotatedBox.rotateBy(-90);

        icon = new Image(GameAssets.getTexture("icons/dot.png"));
        icon.setColor(c2);
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = BitmapFontLoader.loadFont("roboto14.ttf");
        style.fontColor = Color.valueOf("76b2f5FF");
        label = new Label(text, style);

        rotatedBox.addActor(icon);
        rotatedBox.addActor(label);
    }

    /**
     * Height changes go through setSize so the rotated content is laid out again.
     */
    @Override
    public void setHeight(float height) {
        setSize(getWidth(), height);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // The box is rotated, so its width is the tab's height and its height is the tab's width.
        rotatedBox.setSize(getHeight(), getWidth());
        // The box pivots on its bottom-left corner. For a height of 200, placing that corner at y
        // 200 makes the turned box run down to y 0.
        rotatedBox.setPosition(0, getHeight(), Align.bottomLeft);
        icon.setSize(rotatedBox.getWidth(), rotatedBox.getHeight());
        // The text starts 30 pixels from the top of the tab and is centred across its 17-pixel
        // width.
        label.setPosition(30, rotatedBox.getHeight() / 2, Align.left);
    }
}
