/*
 * Banner that draws a header texture filling the whole group, with a centered white title label
 * over it. It has a preferred size of 394 by 106 and a minimum height of 50. layout places the
 * title at a height proportional to the banner's current height.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class HeaderBanner extends EmptyWidgetGroup {

    private final TextureImage headerImage;
    private final NotifyingLabel titleLabel;

    public HeaderBanner(CharSequence title) {

        this.headerImage = new TextureImage("ui/lgscreen/new/header.png");
        headerImage.setLoadListener(this::invalidate);
        headerImage.setScaling(Scaling.fit);
        // fillParent lets the image follow the banner's size without an explicit setSize in
        // layout.
        headerImage.setFillParent(true);
        addActor(headerImage);

        this.titleLabel = new NotifyingLabel(title,
                new Label.LabelStyle(BitmapFontLoader.loadFont("osans18.ttf"), Color.WHITE));
        titleLabel.setAlignment(Align.center);
        addActor(titleLabel);
    }

    @Override
    public float getPrefWidth() {
        return 394f;
    }

    @Override
    public float getPrefHeight() {
        return 106f;
    }

    @Override
    public float getMinHeight() {
        return 50f;
    }

    @Override
    public void layout() {
        super.layout();

        // The origin is horizontally centered and 24% up the image, and it only affects rotation
        // and scaling. The title below sits 106 - 85 = 21 px up at full height and scales
        // linearly, for example 21 * 53 / 106 = 10.5 px at height 53.
        headerImage.setOrigin(headerImage.getWidth() / 2f, headerImage.getHeight() / 100f * 24f);

        // scaled with the banner height
        titleLabel.setPosition(getWidth() / 2f,
                (getPrefHeight() - 85f) * getHeight() / getPrefHeight(),
                Align.center);
    }
}
