/*
 * Body of a store card: a padded vertical group holding the title, preview and price row, with
 * discount, timer and stock badges laid over it at fixed offsets. The constructor calls addTitle,
 * createPreview, addPriceRow and addBadges in that order, so subclass overrides run before the
 * subclass's own fields are initialized. A badge that is not created stays null, and placeGroup
 * skips it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;

public class StoreItemContent extends WidgetGroup implements ActorWrapper {

    protected final VerticalGroup content = new VerticalGroup();

    protected WidgetGroup topBadge;
    protected WidgetGroup timerBadge;
    protected WidgetGroup stockBadge;

    private final Actor owner;

    protected StoreItemContent(StoreItem item, Actor owner) {
        this.owner = owner;

        addActor(content);
        content.padTop(StoreItemCard.padding.getTop()).padBottom(StoreItemCard.padding.getBottom()).
                padLeft(StoreItemCard.padding.getLeft()).
                padRight(StoreItemCard.padding.getRight()).space(8).grow().
                setFillParent(true);

        addTitle(item);
        content.addActor(createPreview(item));
        addPriceRow(item);
        // Badges are added to this group, not to content, so they float over the list instead of
        // taking a slot in it.
        addBadges(item);
    }

    protected void addTitle(StoreItem item) {
        var title = new TruncatedLabel(item.getTitle(), UiStyles.labelStyleRoboto14);
        content.addActor(title);
    }

    protected Actor createPreview(StoreItem item) {
        return new ItemPreview(item.getIconPath());
    }

    protected void addPriceRow(StoreItem item) {
        var row = new PriceRow(item);
        content.addActor(row);
    }

    protected void addBadges(StoreItem item) {
        if (item.isDiscounted()) {
            topBadge = new DiscountBadge(item.getDiscountPercent());
            addActor(topBadge);
        }

        // Timer and stock badges appear only for a positive time left or offers count; zero or a
        // negative value leaves the field null.
        if (item.getTimeLeft() > 0) {
            timerBadge = new CountdownWidget(item.getTimeLeft());
            addActor(timerBadge);
        }

        if (item.getOffersLeft() > 0) {
            stockBadge = new LeftCounterBadge(item.getOffersLeft());
            addActor(stockBadge);
        }
    }


    @Override
    public Actor getActor() {
        return this;
    }

    /**
     * Empty: button state changes leave the content unchanged.
     */
    @Override
    public void setState(ButtonState state) {
    }

    @Override
    public void layout() {
        super.layout();

        placeGroup(topBadge, getWidth() - 12, getHeight() - 34, Align.topRight);
        placeGroup(timerBadge, 12, 60, Align.bottomLeft);
        placeGroup(stockBadge, getWidth() - 12, 60, Align.bottomRight);
    }

    protected void placeGroup(WidgetGroup actor, float x, float y, int pos) {
        if (actor != null) {
            // Sized first because setPosition with an alignment uses the actor's current size.
            actor.setSize(actor.getPrefWidth(), actor.getPrefHeight());
            actor.setPosition(x, y, pos);

        }
    }

    @Override
    public float getPrefWidth() {
        return content.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return content.getPrefHeight();
    }
}
