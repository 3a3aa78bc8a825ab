/*
 * Full panel for one store item. A background image fills by height and is aligned left. Over it
 * sits a table of title, description, price row and buy button, with a tag column at the lower
 * left and a close button at the top left. populate must run before getBuyButton returns a button;
 * the close button exists from construction but is added to the panel only in populate. Subclasses
 * change each part through the protected methods, which populate calls in order.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.wu.appwu.i18n.S;

public class StoreItemPanel extends EmptyWidgetGroup {

    final CloseButtonBar closeButton = new CloseButtonBar();

    BaseButton2 buyButton;

    protected final VerticalGroup tagGroup = new VerticalGroup();

    public StoreItemPanel() {}


    public void populate(StoreItem item) {

        // Default background, replaced when the item has its own path.
        var src = "ui/store/store_item_image.jpg";
        if (item.getBackgroundPath() != null) {
            src = item.getBackgroundPath();
        }

        var tImage = new TextureImage(src);
        tImage.setScaling(Scaling.fillY);
        tImage.setAlign(Align.left);
        tImage.setFillParent(true);
        addActor(tImage);

        var table = new Table();
        table.padTop(30);
        table.padBottom(20);
        table.setFillParent(true);
        // By default every cell spans both columns; only the description row splits them.
        table.defaults().expandX().colspan(2);

        addActor(table);

        addTitle(table, item);
        addDescription(table, item);

        addPriceRow(table, item);

        // Stored so a dialog can attach its listener after populate returns.
        buyButton = createBuyButton(item);
        table.add(buyButton).padTop(8);

        tagGroup.space(10);
        // Tags and the close button are added after the table, so they draw above it.
        addActor(tagGroup);

        addTags(item);

        addActor(closeButton);
    }

    protected void addTitle(Table table, StoreItem item) {
        var name = new NotifyingLabel(item.getTitle(), UiStyles.labelStyleOsans16);
        table.add(name).row();
    }

    protected BaseButton2 createBuyButton(StoreItem item) {
        return new TextDot(S.G.BUY.toUpperCase(), new GreenColorScheme());
    }

    protected void addPriceRow(Table table, StoreItem item) {
        var pr = new PriceRow(item, true);
        table.add(pr).row();
    }

    protected void addDescription(Table table, StoreItem item) {
        var descriptionLabelStyle = new Label.LabelStyle(UiStyles.labelStyleRoboto14Cyan);
        descriptionLabelStyle.fontColor = Color.valueOf("808080");

        var label = new NotifyingLabel(item.getDescription(), descriptionLabelStyle);
        label.setWrap(true);
        // An empty uniform cell paired with the uniform label cell gives both equal width, so the
        // wrapped description fills only the right half.
        table.add().colspan(1).uniform(); // spacer
        table.add(label).expandY().top().growX().uniform().padTop(16).padLeft(30).padRight(30).colspan(1).row();
    }

    protected void addTags(StoreItem item) {
        if (item.isDiscounted()) {
            tagGroup.addActor(new DiscountBadge(item.getDiscountPercent()));
        }

        if (item.getTimeLeft() > 0) {
            var countdown = new CountdownWidget(item.getTimeLeft());
            tagGroup.addActor(countdown);
        }

        if (item.getOffersLeft() > 0) {
            tagGroup.addActor(new LeftCounterBadge(item.getOffersLeft()));
        }
    }

    @Override
    public void layout() {
        super.layout();

        closeButton.setSize(closeButton.getPrefWidth(), closeButton.getPrefHeight());
        closeButton.setPosition(0, getHeight(), Align.topLeft);

        tagGroup.setSize(tagGroup.getPrefWidth(), tagGroup.getPrefHeight());
        // Bottom-left corner at (30, 30); GoldStoreItemPanel moves the tags again after this call.
        tagGroup.setPosition(30, 30, Align.bottomLeft);
    }

    @Override
    public float getPrefHeight() {
        return 512;
    }

    public CloseButtonBar getCloseButton() {
        return closeButton;
    }

    public BaseButton2 getBuyButton() {
        return buyButton;
    }
}
