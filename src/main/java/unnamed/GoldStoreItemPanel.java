/*
 * Gold-store variant of the store panel: a white title in the 24 font, a white price row with
 * doubleLine set, and a left-aligned tag column holding an optional discount badge plus a
 * last-chance countdown. GoldStoreDialog checks isCountdownFinished when it closes.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class GoldStoreItemPanel extends StoreItemPanel {

    private LastChanceCountdown countdown;
    @Override
    protected void addTitle(Table table, StoreItem item) {
        var titleLabel = new NotifyingLabel(item.getTitle(),
                new Label.LabelStyle(BitmapFontLoader.loadFont("osans24.ttf"), Color.WHITE));
        table.add(titleLabel).row();
    }

    @Override
    protected void addPriceRow(Table table, StoreItem item) {
        var pr = new PriceRow(item, true, Color.WHITE);
        table.add(pr).row();
    }

    @Override
    protected void addTags(StoreItem item) {

        tagGroup.columnAlign(Align.left);
        tagGroup.space(7);

        if (item.isDiscounted()) {
            tagGroup.addActor(new DiscountBadge(item.getDiscountPercent()));
        }

        // Unlike the base addTags, the countdown is added even when getTimeLeft() is zero or
        // negative; its end time is the current clock plus the time left.
        countdown = new LastChanceCountdown(Clock.now() + item.getTimeLeft(),
                false);

        countdown.setCallback(() -> countdown.setPadding(0, 20));

        tagGroup.addActor(countdown);
    }

    @Override
    public void layout() {
        super.layout();

        // Runs after super.layout, which sized the tags and put them at (30, 30), so this spot at
        // the left edge, 44 up, replaces that position.
        tagGroup.setPosition(0, 44, Align.bottomLeft);
    }

    boolean isCountdownFinished() {
        // False until populate has run addTags; after that, true only while the countdown reports
        // an end time of 0.
        return countdown != null && countdown.getEndTime() == 0;
    }
}
