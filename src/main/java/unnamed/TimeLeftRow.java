/*
 * Shows a refresh button, a time-left title and a countdown label in one horizontal row with 10 px
 * spacing, above a 1 px divider. sizeChanged stretches the divider across the full width at the
 * bottom and centres the row in the height left above it. setFinishTime passes the finish time on
 * to the countdown label.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class TimeLeftRow extends DebugGroup {

    private final HorizontalGroup row = new HorizontalGroup();
    private final RefreshButton timer;
    private final NotifyingLabel titleLabel;
    private final CountdownLabel finishedLabel;
    private final ScalableDot divider;

    TimeLeftRow(ClickAction clickAction) {
        this.timer = new RefreshButton(clickAction);
        // Packing the button fixes its size before row.pack measures the row.
        this.timer.pack();
        var textStyle = BitmapFontLoader.createLabelStyle("osans16.ttf", Color.WHITE);
        titleLabel = new NotifyingLabel(S.AUCTION.TIME_LEFT + ":", textStyle);
        finishedLabel = new CountdownLabel(textStyle, S.AUCTION.FINISHED);
        divider = new ScalableDot();

        row.space(10);
        row.addActor(this.timer);
        row.addActor(titleLabel);
        row.addActor(finishedLabel);
        // The row is packed to its preferred size, so positioning depends only on its height.
        row.pack();
        addActor(row);

        addActor(divider);
    }

    @Override
    protected void sizeChanged() {
        divider.setSize(getWidth(), 1);
        // The centre sits halfway up the space above the divider: for a height of 41, y = 20.
        row.setPosition(0, (getHeight() - 1) / 2, Align.left | Align.center);
    }

    void setFinishTime(Long finishTime) {
        finishedLabel.setRemaining(finishTime);
    }
}
