/*
 * Content for the large store card. The title moves from the top of the list onto the preview, the
 * price row is white, and a last-chance countdown is always shown. Every override here is called
 * from the StoreItemContent constructor, in the order title, preview, price row, badges.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

class LargeItemContent extends StoreItemContent {

    LargeItemContent(StoreItem item) {
        super(item, null);
    }

    @Override
    protected void addTitle(StoreItem item) {
        // The empty label still fills the first slot of the vertical group, while the real title
        // is drawn on the preview.
        var title = new TruncatedLabel("", UiStyles.labelStyleRoboto14);
        content.addActor(title);
    }

    @Override
    protected Actor createPreview(StoreItem item) {
        var previewStack = new Stack();
        previewStack.add(new ItemPreview(item.getIconPath()));

        var rowWrapper = new Table().top().left();
        previewStack.add(rowWrapper);
        rowWrapper.setFillParent(true);

        // expandY on the only cell stretches it to the stack's height, so bottom() places the
        // title 20 above the preview's lower edge and 10 in from the left.
        rowWrapper.add(new NotifyingLabel(
                item.getTitle(),
                new Label.LabelStyle(BitmapFontLoader.loadFont("osans24.ttf"), Color.WHITE)))
                .bottom().left().padLeft(10).padBottom(20).expandY();

        return previewStack;
    }

    @Override
    protected void addPriceRow(StoreItem item) {
        var row = new PriceRow(item, Color.WHITE);
        content.addActor(row);
    }

    @Override
    protected void addBadges(StoreItem item) {
        if (item.isDiscounted()) {
            topBadge = new DiscountBadge(item.getDiscountPercent());
            addActor(topBadge);
        }

        // Created whatever getTimeLeft() returns, unlike the base class, which skips the timer
        // when the time left is not positive.
        var countdown = new LastChanceCountdown(Clock.now() + item.getTimeLeft(),
                false);

        countdown.setCallback(() -> countdown.setPadding(0, 20));
        addActor(countdown);
        timerBadge = countdown;

        if (item.getOffersLeft() > 0) {
            stockBadge = new LeftCounterBadge(item.getOffersLeft());
            addActor(stockBadge);
        }
    }

    @Override
    public void layout() {
        super.layout();

        // Replaces the base bottom-left timer spot after super.layout: the badge's bottom-right
        // corner sits 15 in from the right edge and 55 up.
        placeGroup(timerBadge, getWidth() - 15, 55, Align.bottomRight);
    }
}
