/*
 * A full-size overlay with a translucent black background, a centered loading spinner and two
 * centered labels. It starts hidden, claims touches through TouchBlocker, and moves to the front
 * when shown.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class TooltipPopup extends DebugGroup {
    ColorDot background;
    LoadingSpinner content;
    Label topLabel;
    Label bottomLabel;

    public TooltipPopup() {
        setTouchable(Touchable.enabled);

        background = new ColorDot(Color.BLACK);
        addActor(background);
        // An alpha of 0.7 keeps what is behind the popup partly visible.
        background.getColor().a = 0.7f;

        content = new LoadingSpinner();
        addActor(content);

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = BitmapFontLoader.loadFont("osans16.ttf");
        topLabel = new Label("", labelStyle);
        topLabel.setAlignment(Align.center);
        addActor(topLabel);

        bottomLabel = new Label("", labelStyle);
        bottomLabel.setAlignment(Align.center);
        addActor(bottomLabel);

        hide();
        addListener(new TouchBlocker(this));
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        background.setSize(width, height);

        // The top label's bottom-left corner sits at three quarters of the height, and the bottom
        // label's top edge sits 24 units below it; for example, a height of 400 gives 300 and 276.
        content.setPosition(width / 2f, height / 2f, Align.center);
        topLabel.setPosition(width / 2f, 3f * height / 4f);
        bottomLabel.setPosition(width / 2f, topLabel.getY() - 24f, Align.top);
    }

    public void setTopText(String value) {
        topLabel.setText(value);
    }

    public void setBottomText(String value) {
        bottomLabel.setText(value);
    }

    public void show() {
        setVisible(true);
        // toFront keeps the popup above siblings that were added after it.
        toFront();
    }

    public void hide() {
        setVisible(false);
    }
}
