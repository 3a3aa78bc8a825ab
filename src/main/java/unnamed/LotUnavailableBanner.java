/*
 * Draws a dark nine-patch banner with the upper-cased lot-unavailable text centred on it. The
 * width is the larger of 166 and the label width plus 16, and the height is 47. sizeChanged
 * stretches the background and re-centres the label.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class LotUnavailableBanner extends DebugGroup {

    private final TexturedImage background = new TexturedImage(new NinePatch(GameAssets.getTexture("ui/auction/dark_back.png"), 5, 5, 5, 5));
    private final NotifyingLabel label;

    LotUnavailableBanner() {
        addActor(background);
        label = new NotifyingLabel(S.AUCTION.LOT_UNAVAILABLE.toUpperCase(), UiStyles.labelStyleRoboto14);
        label.setAlignment(Align.center);
        // pack gives the label its preferred width, which the size calculation below depends on.
        label.pack();
        addActor(label);
        setSize(Math.max(166, label.getWidth() + 16), 47);
    }

    @Override
    protected void sizeChanged() {
        background.setSize(getWidth(), getHeight());
        label.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    }

}
