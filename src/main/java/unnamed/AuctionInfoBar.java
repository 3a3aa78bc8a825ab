/*
 * Shows a bar with a description of the hovered lot on the left, bitcoin and platinum counts on
 * the right, and a 1 px divider along the top. It registers on the event bus when constructed.
 * SlotHoverEvent updates the hover text. ResourcesChangedEvent re-reads both counts from the
 * session data. Taking the actor off its parent unregisters it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telnetia.wu.appwu.i18n.S;

import org.greenrobot.eventbus.Subscribe;

public class AuctionInfoBar extends EmptyWidgetGroup {
    /**
     * This muted colour is shared by the divider and the hover label.
     */
    private final Color mutedTextColor = Color.valueOf("53ADB2");
    private final Color regularTextColor = Color.WHITE;

    private final Table layout;
    private final TruncatedLabel hoveredLotLabel;
    private final NotifyingLabel countLabel;
    private final NotifyingLabel platinumCountLabel;
    private final ScalableDot topDivider;

    public AuctionInfoBar() {
        topDivider = new ScalableDot(1, mutedTextColor);
        addActor(topDivider);

        layout = new Table();
        layout.setFillParent(true);
        addActor(layout);

        hoveredLotLabel = new TruncatedLabel(null, BitmapFontLoader.createLabelStyle("roboto14.ttf", mutedTextColor));
        countLabel = new NotifyingLabel(null, BitmapFontLoader.createLabelStyle("roboto14.ttf", regularTextColor));
        platinumCountLabel = new NotifyingLabel(null, BitmapFontLoader.createLabelStyle("roboto14.ttf", regularTextColor));
        // Calling the handler directly fills in the counts at once, before any resource event
        // arrives.
        onMessageEvent(new ResourcesChangedEvent());

        // growX gives the hover label all the leftover width, which pushes the currency cells to
        // the right edge.
        layout.add(hoveredLotLabel).growX();

        var label1 = new NotifyingLabel(S.K.getKindShortTitle(Bitcoin.class) + ":", BitmapFontLoader.createLabelStyle("roboto14.ttf", regularTextColor));
        layout.add(label1).padRight(5);
        layout.add(countLabel).padRight(30);

        var label2 = new NotifyingLabel(S.K.getKindShortTitle(Platinum.class) + ":", BitmapFontLoader.createLabelStyle("roboto14.ttf", regularTextColor));
        layout.add(label2).padRight(5);
        layout.add(platinumCountLabel);

        AppContext.eventBus.register(this);
    }

    @Subscribe
    public void onMessageEvent(SlotHoverEvent event) {
        // The text reads "category title (bidText)"; a null lot clears it.
        if (event.lot != null) {
            hoveredLotLabel.setText(event.lot.category
                    + " " + event.lot.title
                    + " (" + event.lot.bidText + ")");
        } else {
            hoveredLotLabel.setText(null);
        }
        // invalidateHierarchy is needed because the new text can change the label's preferred
        // width, and the table must lay out again.
        hoveredLotLabel.invalidateHierarchy();
    }

    @Subscribe
    public void onMessageEvent(ResourcesChangedEvent event) {
        // Both values are narrowed to long, then formatted with the current localization's number
        // format.
        countLabel.setText(AppContext.localization.formatNumber(WorldScreen.sessionData.bitcoin.getValue().longValue()));
        platinumCountLabel.setText(AppContext.localization.formatNumber(WorldScreen.sessionData.platinum.getValue().longValue()));
    }

    @Override
    protected void sizeChanged() {
        topDivider.setWidth(getWidth());
        // The divider sits on the top edge: y = height − divider height.
        topDivider.setPosition(0, getHeight() - topDivider.getHeight());
    }

    @Override
    protected void setParent(Group parent) {
        // super runs first so the parent is updated. A null parent means the bar was removed, and
        // the event bus then stops delivering to it.
        super.setParent(parent);
        if (parent == null) {
            AppContext.eventBus.unregister(this);
        }
    }
}
