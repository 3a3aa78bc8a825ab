/*
 * Shows one price with its currency icon, and PriceRow uses it in two ways. With plain set, it
 * shows the pre-discount price at 60 percent alpha with a one-unit line across it; without plain,
 * it shows the current price. The inner row fills this group and supplies every size the group
 * reports, so the separately added strike line never changes the measured size.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

class PriceLabel extends HorizontalGroup {

    private final HorizontalGroup row;
    private ColorDot strikethrough;

    PriceLabel(StoreItem item, boolean plain, boolean outlined, Color labelColor) {
        row = new HorizontalGroup();

        addActor(row);
        row.setFillParent(true);
        row.space(6);
        row.center();

        var labelStyle = UiStyles.labelStyleOsans16;

        if (outlined && !item.isPurchasable()) {
            // The style is copied before fontColor changes, so the shared UiStyles style keeps its
            // color; labelColor applies only when outlined and the item is not purchasable.
            labelStyle = new Label.LabelStyle(labelStyle);
            labelStyle.fontColor = labelColor;
        }

        var text = plain ? item.getPriceWithoutDiscount() : item.getPriceText();
        row.addActor(new NotifyingLabel(text, labelStyle));

        // Gold and Platinum each get their atlas icon; any other currency shows the text alone.
        if (item.getCurrencyKind() instanceof Gold) {
            row.addActor(new Image(GameAssets.getAtlas("ui/store.atlas").findRegion("icon_gold")));
        }
        else if (item.getCurrencyKind() instanceof Platinum) {
            row.addActor(new Image(GameAssets.getAtlas("ui/store.atlas").findRegion("icon_plt")));
        }

        if (plain) {
            getColor().a = 0.6f;

            strikethrough = new ColorDot(Color.WHITE);
            strikethrough.setHeight(1);
            addActor(strikethrough);
        }
    }

    @Override
    public void layout() {
        super.layout();

        if (strikethrough != null) {
            // Four wider than the group and centered on it, so the line overhangs each side by 2.
            strikethrough.setSize(getWidth() + 4, 1);
            strikethrough.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        }
    }

    @Override
    public float getMinWidth() {
        // The minimum width is the preferred width, so the price is never squeezed below its full
        // text and icon.
        return row.getPrefWidth();
    }

    @Override
    public float getMinHeight() {
        return row.getMinHeight();
    }

    @Override
    public float getPrefWidth() {
        return row.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return row.getPrefHeight();
    }

    @Override
    public float getMaxWidth() {
        return row.getMaxWidth();
    }

    @Override
    public float getMaxHeight() {
        return row.getMaxHeight();
    }
}
