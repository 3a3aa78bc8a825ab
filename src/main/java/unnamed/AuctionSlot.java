/*
 * Draws one lot as a card with a fixed preferred size of 224 by 292 px. The constructor adds
 * actors in paint order: background, hover highlight, a fill-parent content table, then badge,
 * hover arrow, shadow and elite icon. For unavailable lots it also adds a dim layer and a banner
 * on top. layout() sizes the full-card layers and pins the overlays relative to the current size.
 * Only available lots get AuctionSlotClickListener, which animates the highlight, image and arrow
 * on hover and opens the bid popup on click.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

class AuctionSlot extends EmptyWidgetGroup {
    private final Image background;
    private Image dimOverlay;
    final Image highlight;
    TextureImage itemImage;
    private final Image shadowImage;
    private PiecesBadge quantityBadge;
    ArrowIndicator hoverEffect;
    private Image eliteIcon;
    private final PlainTable contentTable;
    private final TruncatedLabel categoryLabel;
    private final TruncatedLabel titleLabel;
    private final HeightLimitedLabel descriptionLabel;
    private final TruncatedLabel leaderLabel;
    LotUnavailableBanner soldStamp;
    float padding;
    private final AuctionLotsPanel screen;

    AuctionSlot(AuctionLotsPanel screen, AuctionLot lot) {
        this.screen = screen;
        String bgPath = lot.isElite() ? "ui/auction/auction_slot_elite.png" : "ui/auction/auction_slot_back.png";
        // Nine-patch splits of 7 left, 7 right, 6 top and 124 bottom keep the lower 124 px of the
        // texture unstretched while the card resizes.
        this.background = new Image(new NinePatchDrawable(new NinePatch(GameAssets.getTexture(bgPath), 7, 7, 6, 124)));
        
        this.highlight = new TexturedImage(new NinePatch(GameAssets.getTexture("ui/auction/white_slot.png"), 8, 8, 8, 8));
        // Starts invisible; AuctionSlotClickListener fades it to 0.04 alpha on enter and back to 0
        // on exit.
        this.highlight.getColor().a = 0.0F;
        this.addActor(this.background);
        this.addActor(this.highlight);

        if (lot.iconPath != null) {
            this.itemImage = new TextureImage(lot.iconPath);
            this.itemImage.setScaling(Scaling.fit);
            if (!lot.isAvailable()) {
                // The fade to 0.4 alpha runs when the image reports that it has loaded, so
                // unavailable lots appear faded.
                this.itemImage.setLoadListener(() -> itemImage.getColor().a = 0.4F);
            }
        }

        // lotNumberStyle carries the gold colour and styles the title; tealStyle styles the
        // category.
        Label.LabelStyle lotNumberStyle = new Label.LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), Color.valueOf("EFC60B"));
        Label.LabelStyle titleStyle = new Label.LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), Color.WHITE);
        Label.LabelStyle descStyle = new Label.LabelStyle(BitmapFontLoader.loadFont("roboto14.ttf"), Color.WHITE);
        Label.LabelStyle tealStyle = new Label.LabelStyle(BitmapFontLoader.loadFont("roboto14.ttf"), Color.valueOf("40f8ff"));

        this.categoryLabel = new TruncatedLabel(lot.category, tealStyle);
        this.titleLabel = new TruncatedLabel(lot.title, lotNumberStyle);
        this.descriptionLabel = new HeightLimitedLabel(lot.description, descStyle);
        this.descriptionLabel.setWrap(true);
        this.descriptionLabel.setAlignment(Align.topLeft);
        this.leaderLabel = new TruncatedLabel(com.telnetia.wu.appwu.i18n.S.G.LEADER + ": " + lot.leader, descStyle);

        // The badge exists only when quantity is above zero; layout() checks for null before
        // placing it.
        if (lot.hasStock()) {
            this.quantityBadge = new PiecesBadge(lot.quantity);
            this.quantityBadge.setTouchable(Touchable.disabled);
        }

        this.contentTable = new PlainTable();
        // The table fills the slot and ignores touches.
        this.contentTable.setFillParent(true);
        this.contentTable.setTouchable(Touchable.disabled);
        // Row heights plus top paddings add up to the card height: 160+10 image, 19+5 category, 22
        // title, 32 description, 14 spacer and 30 leader make 292.
        this.contentTable.add(this.itemImage).height(160.0F).colspan(2).padRight(this.padding).padTop(10.0F).row();
        this.contentTable.add(this.categoryLabel).growX().left().height(19.0F).padLeft(16.0F).padTop(5.0F).padRight(42.0F).colspan(2).row();
        this.contentTable.add(this.titleLabel).growX().left().height(22.0F).padLeft(16.0F).padRight(16.0F).colspan(2).row();
        this.contentTable.add(this.descriptionLabel).fill().left().height(32.0F).padLeft(16.0F).padRight(16.0F).colspan(2).row();
        this.contentTable.add().height(14.0F).colspan(2).row();
        // Unavailable lots get an empty 30 px cell instead of the leader line, so the row heights
        // still add up to 292.
        this.contentTable.add(lot.isAvailable() ? this.leaderLabel : null).height(30.0F).padLeft(16.0F).left().growX().padRight(16.0F).colspan(2).row();
        this.addActor(this.contentTable);

        if (lot.hasStock()) {
            this.addActor(this.quantityBadge);
        }
        // Only available lots get the arrow, and these are the same lots that get the hover
        // listener.
        if (lot.isAvailable()) {
            this.hoverEffect = new ArrowIndicator();
            this.hoverEffect.setTouchable(Touchable.disabled);
            this.addActor(this.hoverEffect);
        }
        this.shadowImage = new Image(GameAssets.getTexture("ui/auction/image_shadow.png"));
        this.shadowImage.setTouchable(Touchable.disabled);
        this.addActor(this.shadowImage);
        if (lot.isElite()) {
            this.eliteIcon = new Image(GameAssets.getTexture("ui/auction/elite_ico.png"));
            this.eliteIcon.setTouchable(Touchable.disabled);
            this.addActor(this.eliteIcon);
        }
        // Added last so the dim layer and banner draw above everything else on the card.
        if (!lot.isAvailable()) {
            this.dimOverlay = new TexturedImage(new NinePatch(GameAssets.getTexture("ui/auction/black_slot.png"), 8, 8, 8, 8));
            this.dimOverlay.getColor().a = 0.15F;
            this.addActor(this.dimOverlay);
            this.soldStamp = new LotUnavailableBanner();
            this.addActor(this.soldStamp);
        } else {
            // Only available lots can be clicked; input on the child actors bubbles up to this
            // listener.
            this.addListener(new AuctionSlotClickListener(this, screen, lot));
        }
    }

    @Override
    public void layout() {
        super.layout();
        this.background.setSize(this.getWidth(), this.getHeight());
        this.highlight.setSize(this.getWidth(), this.getHeight());
        if (this.dimOverlay != null) {
            this.dimOverlay.setSize(this.getWidth(), this.getHeight());
        }
        if (this.quantityBadge != null) {
            // The badge corner sits 15 px from the right edge and 12 px from
            // the top.
            this.quantityBadge.setPosition(this.getWidth() - 15.0F, this.getHeight() - 12.0F, Align.topRight);
        }
        if (this.soldStamp != null) {
            // The banner is centred horizontally, 85 px below the top; on a 292 px card its centre
            // sits at y 207.
            this.soldStamp.setPosition(this.getWidth() / 2.0F, this.getHeight() - 85.0F, Align.center);
        }
        // On a 224 px card the shadow is centred at x 112, at a fixed y of 140. That is near the
        // bottom of the 160 px image cell, which spans y 122 to 282 at the preferred height.
        this.shadowImage.setPosition((this.getWidth() - this.padding) / 2.0F, 140.0F, Align.center);
        if (this.hoverEffect != null) {
            // Anchors the arrow 10 px inside the right edge.
            this.hoverEffect.setPosition(this.getWidth() - 10.0F, 100.0F, Align.bottomRight);
        }
        if (this.eliteIcon != null) {
            // The elite icon uses the same 12 px top offset as the badge, but sits on the left, 16
            // px in.
            this.eliteIcon.setPosition(16.0F, this.getHeight() - 12.0F, Align.topLeft);
        }
    }

    /**
     * Fixed preferred size matching the 292 px sum of the table rows.
     */
    @Override
    public float getPrefWidth() {
        return 224.0F;
    }

    @Override
    public float getPrefHeight() {
        return 292.0F;
    }
}
