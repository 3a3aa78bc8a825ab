/*
 * Close button bar that shows a close icon from the store atlas, centered in the bar on every
 * layout. Its preferred size is the icon's preferred size plus the padding's horizontal and
 * vertical totals.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

// close (x) button
public class CloseButtonBar extends HoverableBase {


    private final Padding2 padding = new Padding2(15, 15);

    private final Image closeImage;

    public CloseButtonBar() {
        var atlas = GameAssets.getAtlas("ui/store.atlas");

        closeImage = new Image(atlas.findRegion("close"));


        // Sets only the drawn size: getPrefWidth and getPrefHeight below still use the image's
        // preferred size, which comes from the atlas region.
        closeImage.setSize(16, 16);

        addActor(closeImage);

    }

    @Override
    protected void refresh() {

    }

    @Override
    public void layout() {
        super.layout();

        closeImage.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);

    }

    @Override
    public float getPrefWidth() {
        return closeImage.getPrefWidth() + padding.getHorizontalTotal();
    }

    @Override
    public float getPrefHeight() {
        return closeImage.getPrefHeight() + padding.getVerticalTotal();
    }
}
