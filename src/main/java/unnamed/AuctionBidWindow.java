/*
 * Builds the bid dialog for a single lot and sends the player's bid to the server. The constructor
 * first creates every widget in buildContent, then arranges them into a fixed 292 px left panel
 * (countdown, category, title, image, current bid) and a right panel (funds, input field, buttons,
 * description). Each listener keeps a back reference to this window. Enter or the bid button call
 * submitBid, which parses the field and passes a positive amount to sendBid. Cancel, Escape and
 * Back run closeAction. BidResponseCallback handles the reply: it closes the window on success and
 * reloads the lots panel.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.auction.AuctionBidRequest;

class AuctionBidWindow extends PlainTable {
    private static final Color whiteColor = Color.WHITE;
    private static final Color cyanColor = Color.valueOf("40f8ff");
    private static final Color tealColor = Color.valueOf("5aafaf");
    private static final Color purpleColor = Color.valueOf("7f5dcc");
    private static final Color goldColor = Color.valueOf("efc60b");
    private static final Color darkTealColor = Color.valueOf("041f1f");
    private static final Color darkPurpleColor = Color.valueOf("180e2f");

    private TruncatedLabel categoryLabel;
    private TruncatedLabel titleLabel;
    private NotifyingLabel eliteLabel;
    private TruncatedLabel leaderLabel;
    private TruncatedLabel replaceLabel;
    private NotifyingLabel bidTextLabel;
    private CountdownLabel countdownLabel;
    private NotifyingLabel yourBidLabel;
    private NotifyingLabel availableLabel;
    private NotifyingLabel priceLabel;
    private HeightLimitedLabel descriptionLabel;
    private BidButton bidButton;
    private CancelButton cancelButton;
    private TextureImage lotImage;
    private TexturedImage clockIcon;
    private TextField bidField;

    /**
     * Copied at construction so submitBid can send for this lot without keeping the AuctionLot.
     */
    private final int lotId;
    /**
     * Read by BidResponseCallback to reload the lots after a server reply.
     */
    final AuctionLotsPanel screen;
    /**
     * Shared by the cancel button, the key listener and a successful response to dismiss the
     * popup.
     */
    final CloseCallback closeAction;

    public AuctionBidWindow(AuctionLotsPanel screen, AuctionLot lot, CloseCallback closeAction) {
        this.screen = screen;
        this.closeAction = closeAction;
        this.lotId = lot.lotId;
        this.applyBackground(lot.isElite());
        // Must run before the layout below, because the cells reference the widgets it creates;
        // run later, those fields would still be null when added.
        this.buildContent(lot);

        Table bidInputRow = new Table();
        // The field is fixed at 141 by 35 px on the left, and the funds group takes the remaining
        // width, right aligned.
        bidInputRow.add(this.bidField).size(141.0F, 35.0F).left();
        bidInputRow.add(this.createPriceGroup()).expandX().right();

        Table leftPanel = new Table();
        // Empty 23 px spacer spanning all three columns; expandX lets the row take the full panel
        // width.
        leftPanel.add().expandX().height(23.0F).colspan(3).row();
        leftPanel.add(this.clockIcon).padLeft(27.0F).padRight(8.0F).width(17.0F).left();
        leftPanel.add(this.countdownLabel).left();
        leftPanel.add(this.categoryLabel).padRight(20.0F).growX().right().row();
        // The elite label spans the clock and countdown columns. For non-elite lots the field is
        // null, so the cell stays empty.
        leftPanel.add(this.eliteLabel).padLeft(27.0F).colspan(2).left();
        leftPanel.add(this.titleLabel).padRight(20.0F).growX().right().row();
        leftPanel.add(this.lotImage).height(127.0F).colspan(3).row();
        // The leader and current-bid rows appear only when hasBid() is true. The ship replacement
        // warning also requires a ship lot.
        if (lot.hasBid()) {
            leftPanel.add(this.leaderLabel).growX().colspan(3).center().padLeft(10.0F).padRight(10.0F).row();
            leftPanel.add(this.bidTextLabel).colspan(3).center().row();
            if (lot.ship) {
                leftPanel.add(this.replaceLabel).growX().colspan(3).center().padLeft(10.0F).padRight(10.0F).row();
            }
        }
        // Trailing spacer expands vertically so the rows above stay at the top of the panel.
        leftPanel.add().expandY().colspan(3).row();

        Table rightPanel = new Table();
        rightPanel.add().expandX().height(23.0F).colspan(2).row();
        rightPanel.add(this.yourBidLabel).padLeft(30.0F).left().colspan(2).row();
        // fill stretches the input row across both columns, between the 30 and 33 px side
        // paddings.
        rightPanel.add(bidInputRow).padLeft(30.0F).padRight(33.0F).colspan(2).fill().row();
        rightPanel.add().expandX().height(26.0F).colspan(2).row();
        rightPanel.add(this.cancelButton).size(88.0F, 34.0F).padLeft(30.0F).left();

        rightPanel.add(this.bidButton).size(155.0F, 34.0F).padLeft(16.0F).left().expandX().row();
        rightPanel.add().height(35.0F).colspan(2).row();
        // The description takes all remaining space in both directions; the 14 px spacer below
        // keeps it off the bottom edge.
        rightPanel.add(this.descriptionLabel).grow().colspan(2).center().left().padLeft(30.0F).padRight(33.0F).row();
        rightPanel.add().height(14.0F).colspan(2).row();

        // The left panel is fixed at 292 px, so with no padding on the window the right panel gets
        // about 321 px of the 613 px preferred width.
        this.add(leftPanel).width(292.0F).expandY().fill();
        this.add(rightPanel).expandX().fill().row();

        this.addButtonListeners();
        // Requests the on-screen keyboard as soon as the window is built; setStage gives the field
        // keyboard focus once the window is attached.
        this.bidField.getOnscreenKeyboard().show(true);
    }

    private void addButtonListeners() {
        this.cancelButton.addListener(new HandCursorListener());
        this.bidButton.addListener(new HandCursorListener());
        this.bidField.addListener(new HandCursorListener());
        this.cancelButton.addListener(new CloseClickListener2(this));
        this.bidButton.addListener(new SubmitClickListener(this));
        this.bidField.addListener(new BidKeyListener(this));
    }

    /**
     * Picks the elite or normal texture as a nine-patch with 15 px fixed top and bottom regions.
     * It then zeroes the drawable's top and bottom heights so those regions add no vertical
     * padding to the table.
     */
    private void applyBackground(boolean elite) {
        String path = elite ? "ui/auction/auction_bid_elite.png" : "ui/auction/auction_bid_back.png";
        this.setBackground(new NinePatchDrawable(new NinePatch(GameAssets.getTexture(path), 0, 0, 15, 15)));
        this.getBackground().setBottomHeight(0.0F);
        this.getBackground().setTopHeight(0.0F);
    }

    /**
     * Stacks the funds caption above the formatted amount.
     */
    private WidgetGroup createPriceGroup() {
        VerticalGroup group = new VerticalGroup();
        // Both labels line up on the right edge.
        group.columnAlign(Align.right);
        group.addActor(this.availableLabel);
        group.addActor(this.priceLabel);
        return group;
    }

    /**
     * Creates every widget from the lot data, using purple accents for elite lots and teal
     * otherwise. Fields left null here (eliteLabel for non-elite lots, lotImage when there is no
     * icon path) become empty cells in the layout.
     */
    private void buildContent(AuctionLot lot) {
        this.categoryLabel = new TruncatedLabel(lot.category, BitmapFontLoader.createLabelStyle("roboto14.ttf", cyanColor));
        this.categoryLabel.setAlignment(Align.right);
        this.titleLabel = new TruncatedLabel(lot.title, BitmapFontLoader.createLabelStyle("osans16.ttf", goldColor));
        this.titleLabel.setAlignment(Align.right);
        if (lot.isElite()) {
            this.eliteLabel = new NotifyingLabel(com.telnetia.wu.appwu.i18n.S.G.ELITE, BitmapFontLoader.createLabelStyle("osans16.ttf", goldColor));
        }
        this.leaderLabel = new TruncatedLabel(lot.leader, BitmapFontLoader.createLabelStyle("roboto14.ttf", tealColor));
        this.leaderLabel.setAlignment(Align.center);
        this.bidTextLabel = new NotifyingLabel(lot.bidText, BitmapFontLoader.createLabelStyle("roboto14.ttf", whiteColor));
        this.countdownLabel = new CountdownLabel(BitmapFontLoader.createLabelStyle("roboto14.ttf", cyanColor), com.telnetia.wu.appwu.i18n.S.AUCTION.FINISHED);
        // Remaining time is the lot's end value minus the time elapsed since the lot was created,
        // so reopening the popup later shows less time. For example, an end of 60000 with 15000
        // elapsed starts the countdown at 45000.
        this.countdownLabel.setRemaining(lot.endTime - Clock.elapsedSince(lot.serverTime));
        this.yourBidLabel = new NotifyingLabel(com.telnetia.wu.appwu.i18n.S.AUCTION.YOUR_BID, BitmapFontLoader.createLabelStyle("roboto14.ttf", Color.WHITE));
        this.availableLabel = new NotifyingLabel(com.telnetia.wu.appwu.i18n.S.G.AVAILABLE, BitmapFontLoader.createLabelStyle("roboto14.ttf", lot.isElite() ? purpleColor : tealColor));
        // Shows the player's own balance: platinum for elite lots, bitcoin otherwise. It is
        // followed by the currency label that AuctionLot chose the same way.
        long playerFunds = lot.elite
                ? (Long) WorldScreen.sessionData.platinum.getValue()
                : (Long) WorldScreen.sessionData.bitcoin.getValue();
        this.priceLabel = new NotifyingLabel(AppContext.localization.formatNumber(playerFunds) + " " + lot.kindLabel, BitmapFontLoader.createLabelStyle("roboto14.ttf", whiteColor));
        this.descriptionLabel = new HeightLimitedLabel(lot.description, BitmapFontLoader.createLabelStyle("roboto14.ttf", lot.isElite() ? purpleColor : tealColor));
        this.descriptionLabel.setWrap(true);

        // Stays empty when the player's ship class or its registry entry is missing, so the
        // brackets in the warning enclose no name.
        String shipName = "";
        Class shipClass = DroneTypes.getShipClass(WorldScreen.playerShip.indicator.body.spec.shipId);
        if (shipClass != null && KindRegistry.get(shipClass) != null) {
            shipName = ((ShipType) KindRegistry.get(shipClass)).getDisplayName();
        }
        // Built for every lot, but added to the layout only for ship lots that have a bid.
        this.replaceLabel = new TruncatedLabel("[ " + shipName + " ] " + com.telnetia.wu.appwu.i18n.S.G.WILL_REPLACED, UiStyles.labelStyleRoboto14Cyan);
        this.replaceLabel.setAlignment(Align.center);

        this.bidButton = new BidButton();
        this.cancelButton = new CancelButton();
        if (lot.iconPath != null) {
            this.lotImage = new TextureImage(lot.iconPath);
            this.lotImage.setScaling(Scaling.fit);
        }
        this.clockIcon = new TexturedImage(GameAssets.getTexture("ui/auction/icon_clock.png"));
        // Created last; both the constructor layout and addButtonListeners need it non-null.
        this.bidField = this.createBidField(lot.isElite());
    }

    /**
     * Input field on a dark nine-patch, purple for elite lots and teal otherwise, with a
     * one-pixel-bordered cursor; no selection drawable is passed.
     */
    private TextField createBidField(boolean elite) {
        NinePatch patch = new NinePatch(GameAssets.getTexture("ui/auction/text_field_back.png"), 2, 2, 2, 2);
        patch.setColor(elite ? darkPurpleColor : darkTealColor);
        NinePatchDrawable background = new NinePatchDrawable(patch);

        NinePatchDrawable cursorDrawable = new NinePatchDrawable(new NinePatch(GameAssets.getTexture("ui/auction/cursor.png"), 1, 1, 1, 1));
        TextField.TextFieldStyle style = new TextField.TextFieldStyle(BitmapFontLoader.loadFont("osans16.ttf"), Color.WHITE, cursorDrawable, null, background);

        TextField textField = new DigitsOnlyField("", style);
        // Nine characters keep any all-digit entry within int range: the largest, 999999999, is
        // below Integer.MAX_VALUE (2147483647), so parseInt in submitBid cannot overflow on it.
        int maxLength = 9;
        textField.setMaxLength(maxLength);
        // MaxLengthListener also cancels change events whose text is longer than the same limit.
        textField.addListener(new MaxLengthListener(this, maxLength));
        return textField;
    }

    /**
     * Hides the on-screen keyboard, treats an empty field as zero, and sends only amounts above
     * zero. For example, "250" sends 250, while an empty field or "0" sends nothing and leaves the
     * window open.
     */
    final void submitBid() {
        Gdx.input.setOnscreenKeyboardVisible(false);
        int bidAmount = this.bidField.getText().length() == 0 ? 0 : Integer.parseInt(this.bidField.getText());
        if (bidAmount > 0) {
            this.sendBid(this.lotId, bidAmount);
        }
    }

    /**
     * Shows the busy flash before the request; BidResponseCallback hides it on both success and
     * error.
     */
    private void sendBid(int lotId, int bidAmount) {
        HudOverlay.showFlash();
        AppContext.network.sendApiRequest(WuApi.AUCTION_BID, new AuctionBidRequest(lotId, bidAmount), new BidResponseCallback(this));
    }

    /**
     * Focuses the bid field whenever the window joins a stage. A null stage means the window is
     * being removed, so there is nothing to focus.
     */
    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        if (stage != null) {
            stage.setKeyboardFocus(this.bidField);
        }
    }

    /**
     * Fixed preferred size: the 292 px left panel plus the right panel in width, and 262 px tall.
     */
    @Override
    public float getPrefWidth() {
        return 613.0F;
    }

    @Override
    public float getPrefHeight() {
        return 262.0F;
    }
}
