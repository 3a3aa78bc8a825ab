/*
 * Builds the miner panel: a miner picture, a ticket counter, a spin-count picker, a spin button, a
 * scrolling list of reward rows, and the player's platinum balance below the panel. Server state
 * arrives through updateStatus, which sets the counter and the button text. A spin click goes
 * through MinerSpinClickListener and its callback, which lead back into showRewards. The reward
 * list is capped at MAX_REWARD_ROWS, and the oldest rows are dropped first. setSize recomputes
 * every position, so the update methods call it with the current size to lay the panel out again
 * after text changes.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.api.missions.MissionsMinerActivationResponse;
import com.telnetia.wu.appwu.i18n.S;

import java.util.Locale;
import java.util.Map;

class MinerPanel extends TitledBackdrop {
    private final Image minerImage;
    private final Image shineImage;
    private final ScalableDot divider;
    private final Label titleLabel3;
    private final Label countLabel;

    private final Label priceLabel;
    private final Label balanceLabel;

    private final ActionButton2 spinButton;
    final ScrollPane rewardScroll;
    private final VerticalGroup rewardList;

    final SelectBox<Integer> spinCountBox;

    /**
     * Platinum value last written to balanceLabel; act compares against it so the label is rebuilt
     * only when the balance changes. It starts at 0, which matches the label's initial text.
     */
    private long lastBalance;
    /**
     * Upper bound on rows in rewardList; trimRewardList removes the oldest rows before new ones
     * are added, so the list stays at or under this after each showRewards.
     */
    private final int MAX_REWARD_ROWS = 500;

    MinerPanel(MissionsScreen2 screen) {
        super(screen, S.G.MINER);

        minerImage = new Image(GameAssets.getTexture("ui/miner.png"));
        addActor(minerImage);

        shineImage = new Image(GameAssets.getTexture("ui/miner_shine.png"));
        addActor(shineImage);
        shineImage.setVisible(false);

        divider = new ScalableDot(screen.shapeRenderer);
        addActor(divider);
        divider.setColor(Color.valueOf("28497dFF"));

        titleLabel3 = new Label(S.K.getKindTitle(MinerTicketItem.class), UiStyles.labelStyleOsans16);
        addActor(titleLabel3);
        countLabel = new Label("12", UiStyles.labelStyleOsans16);
        addActor(countLabel);

        priceLabel = new Label(S.K.getKindTitle(Platinum.class) + ":", UiStyles.labelStyleRoboto14Cyan);
        addActor(priceLabel);
        balanceLabel = new Label("0", UiStyles.labelStyleRoboto14Cyan);
        addActor(balanceLabel);

        spinButton = new ActionButton2("Spin");
        addActor(spinButton);
        spinButton.addListener(new MinerSpinClickListener(this));

        rewardScroll = new ScrollPane(null, GameAssets.getSkin("uiskin.json"));
        addActor(rewardScroll);
        rewardScroll.setFadeScrollBars(false);
        // The skin style is copied before its background is swapped for an empty drawable, so the
        // shared skin style is left unchanged.
        ScrollPane.ScrollPaneStyle rewardScrollStyle = new ScrollPane.ScrollPaneStyle(rewardScroll.getStyle());
        rewardScrollStyle.background = new BaseDrawable();
        rewardScroll.setStyle(rewardScrollStyle);
        // Horizontal scrolling is off and vertical is on; the rows are sized to the pane width
        // instead.
        rewardScroll.setScrollingDisabled(true, false);

        rewardList = new VerticalGroup();
        rewardScroll.setActor(rewardList);
        rewardScroll.layout();
        rewardList.align(Align.topLeft);
        rewardList.padBottom(2);
        rewardList.space(2);

        // The style, its list style and both background drawables are copied or newly created
        // before the paddings change, so the skin's shared SelectBox style stays as it was.
        SelectBox.SelectBoxStyle selectBoxStyle = new SelectBox.SelectBoxStyle(GameAssets.getSkin("uiskin.json").get(SelectBox.SelectBoxStyle.class));
        selectBoxStyle.font = BitmapFontLoader.loadFont("osans12.ttf");
        selectBoxStyle.fontColor = Color.SKY;
        selectBoxStyle.background = GameAssets.getSkin("uiskin.json").newDrawable(selectBoxStyle.background);
        selectBoxStyle.background.setTopHeight(3.0f);
        selectBoxStyle.background.setBottomHeight(3.0f);
        List.ListStyle listStyle = new List.ListStyle(selectBoxStyle.listStyle);
        listStyle.font = BitmapFontLoader.loadFont("osans12.ttf");
        listStyle.fontColorSelected = Color.WHITE;
        listStyle.fontColorUnselected = Color.SKY;
        listStyle.selection = GameAssets.getSkin("uiskin.json").newDrawable(listStyle.selection);
        // The dropdown list uses the selection drawable as its background too, so the 5-pixel top
        // and bottom paddings set next also pad the selection highlight.
        listStyle.background = listStyle.selection;
        listStyle.background.setTopHeight(5.0f);
        listStyle.background.setBottomHeight(5.0f);
        selectBoxStyle.listStyle = listStyle;
        spinCountBox = new SelectBox<>(selectBoxStyle);
        spinCountBox.addListener(new HandCursorListener());
        spinCountBox.setWidth(60);
        Array<Integer> spinCountItems = new Array<>();
        // Spin counts on offer; the selected value is passed into the activation request when the
        // spin button is clicked.
        spinCountItems.addAll(1, 2, 5, 10, 50, 100, 250);
        spinCountBox.setItems(spinCountItems);
        addActor(spinCountBox);

        reset();
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // The balance is read from shared session data on every frame; the label text and size are
        // rebuilt only when the value differs from lastBalance.
        if (lastBalance != WorldScreen.sessionData.platinum.getValue()) {
            lastBalance = WorldScreen.sessionData.platinum.getValue();
            balanceLabel.setText(AppContext.localization.formatNumber(lastBalance));
            UiStyles.fitLabelToContent(balanceLabel);
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        // Layout runs top-down from the backdrop height: the 300-high miner art first, then the
        // divider at its bottom edge, the title and count above the divider, and the reward list
        // filling the gap down to the 40-high spin button.
        minerImage.setSize(getWidth(), 300);
        shineImage.setSize(getWidth(), 300);

        minerImage.setPosition(0f, getBackdropHeight(), Align.topLeft);
        shineImage.setPosition(0f, getBackdropHeight(), Align.topLeft);

        divider.setSize(getWidth() - 40, 2);
        divider.setPosition(getWidth() / 2, minerImage.getY(Align.bottom), Align.top);

        titleLabel3.setPosition(divider.getX(Align.left), divider.getY(Align.top) + 5f, Align.bottomLeft);
        // divider.getX(Align.top) is the divider's horizontal center, so the count is centered and
        // bottom-aligned with the title.
        countLabel.setPosition(divider.getX(Align.top), titleLabel3.getY(Align.bottom), Align.bottom);

        spinButton.setSize(getWidth(), 40);
        spinButton.setPosition(0f, 0f, Align.bottomLeft);

        // The height is the gap from the divider's bottom to the spin button's top; for example, a
        // divider bottom at 300 and a button top at 40 give a 260-high list.
        rewardScroll.setSize(divider.getWidth(), divider.getY(Align.bottom) - spinButton.getY(Align.top));
        rewardScroll.setPosition(divider.getX(Align.left), divider.getY(Align.bottom), Align.topLeft);
        // The list width leaves room for the scroll bar, which stays visible because fading is
        // off.
        rewardList.setWidth(rewardScroll.getWidth() - rewardScroll.getScrollBarWidth());

        // The price and balance labels sit 10 pixels below the panel's bottom edge and meet at the
        // horizontal center with a 6-pixel gap.
        priceLabel.setPosition(getWidth() / 2 - 3, -10f, Align.topRight);
        balanceLabel.setPosition(getWidth() / 2 + 3, priceLabel.getY(Align.top), Align.topLeft);

        // The spin-count picker is right-aligned with the divider, 3 pixels above it, on the same
        // line as the title label.
        spinCountBox.setPosition(divider.getX(Align.right), divider.getY(Align.top) + 3.0f, Align.bottomRight);
    }

    /**
     * int[0] = ticketCount;
     * int[1] = spin price, 0 when spinning for a ticket;
     * int[2] = canSpin ? 1 : 0;
     */
    public void updateStatus(int[] state) {
        // Worked cases: {12, 0, 1} shows 12 and the spin-for-ticket text. {12, 500, 1} shows
        // SPIN_FOR plus the platinum price string for 500. Any state[2] other than 1 shows the
        // unable-to-spin text, whatever the price.
        countLabel.setText(state[0] + "");

        String text;
        if (state[2] == 1) {
            if (state[1] == 0) {
                text = S.MISSIONS.SPIN_FOR_TICKET;
            } else {
                text = S.MISSIONS.SPIN_FOR + " " + S.getPriceString(Platinum.class, state[1]);
            }
        } else {
            text = S.MISSIONS.UNABLE_TO_SPIN;
        }

        spinButton.setText(text);

        // Re-applies the current size so setSize recomputes positions after the text changes.
        setSize(getWidth(), getHeight());
    }

    /**
     * Rows are counted first so trimming can make room before any row is added. Rows then go in as
     * platinum-parameter rows, the hit point row, then kind rows. Finally the panel reports
     * MINER_REWARDS with the current mission id.
     */
    void showRewards(MissionsMinerActivationResponse rewards) {
        int newRowsCount = countRewards(rewards);
        trimRewardList(newRowsCount);
        addPtRewardRows(rewards.getPtReward());
        addHitPointRow(rewards.getHpReward());
        addKindRewardRows(rewards.getKindRewards());

        ActionSender.sendMissionsAction(ClanActionType.MINER_REWARDS, missionId);
    }

    /**
     * Counts only entries greater than zero, the same filter the add methods use, so the total
     * equals the number of rows about to be added.
     */
    private int countRewards(MissionsMinerActivationResponse rewards) {
        int newRowsCount = 0;
        for (Integer ptReward : rewards.getPtReward().values()) {
            if (ptReward > 0) {
                newRowsCount++;
            }
        }
        for (Integer kindReward : rewards.getKindRewards().values()) {
            if (kindReward > 0) {
                newRowsCount++;
            }
        }
        if (rewards.getHpReward() > 0) {
            newRowsCount++;
        }
        return newRowsCount;
    }

    /**
     * Example: 498 rows plus 5 new ones make 503, so the 3 oldest rows at the top are removed.
     * With 30-high rows and spacing of 2, the scroll offset drops by 3 × 32 = 96, so the remaining
     * rows do not jump.
     */
    private void trimRewardList(int newRowsCount) {
        int totalRowsCount = rewardList.getChildren().size + newRowsCount;
        if (totalRowsCount > MAX_REWARD_ROWS) {
            int toRemove = totalRowsCount - MAX_REWARD_ROWS;

            for (int i = 0; i < toRemove; i++) {
                rewardList.removeActorAt(0, false);
            }

            // The row height is read from the first remaining child and is applied to every
            // removed row, plus the group spacing.
            float rowHeight = rewardList.getChildren().get(0).getHeight() + rewardList.getSpace();
            rewardScroll.setScrollY(rewardScroll.getScrollY() - (rowHeight * toRemove));
            // Applies the new scroll position at once instead of easing toward it.
            rewardScroll.updateVisualScroll();
        }
    }

    private void addPtRewardRows(Map<Integer, Integer> rewards) {
        for (Map.Entry<Integer, Integer> entry : rewards.entrySet()) {
            if (entry.getValue() <= 0) {
                continue;
            }

            String name = S.K.getKindTitle(DroneTypes.getRequestClass(entry.getKey()));
            // The row text is the kind title from the entry's key, the parameter word lower-cased
            // in the default locale, and the count; it uses type 3 colouring.
            String row = name + " " + S.MISSIONS.MISSION_PARAMETER.toLowerCase(Locale.getDefault()) + " x " + entry.getValue();
            addRewardRow(row, 3);
        }
    }

    private void addHitPointRow(int hpRewardCount) {
        if (hpRewardCount > 0) {
            // Type 2 marks the hit point row; a reward of zero or less adds nothing.
            addRewardRow(hpRewardCount + " x " + S.G.HIT_POINTS, 2);
        }
    }

    private void addKindRewardRows(Map<String, Integer> rewards) {
        for (Map.Entry<String, Integer> entry : rewards.entrySet()) {
            if (entry.getValue() <= 0) {
                continue;
            }

            // Each key is looked up by name in KindRegistry, and the title comes from that
            // instance's class; the row uses type 1 colouring.
            String row = entry.getValue() + " x " + S.K.getKindTitle(KindRegistry.getByName(entry.getKey()).getClass());
            addRewardRow(row, 1);
        }
    }

    private void addRewardRow(String row, int type) {
        RewardRow rewardRow = new RewardRow(this, row, type);
        rewardList.addActor(rewardRow);
        // Lays the pane out so the new row is measured, then scrolls to the origin so the newest
        // row at the bottom comes into view.
        rewardScroll.layout();
        rewardScroll.scrollTo(0, 0, 0, 0);
        rewardList.setWidth(rewardScroll.getWidth() - rewardScroll.getScrollBarWidth());
    }

    /**
     * The mission the miner spins for; MinerSpinClickListener reads it for the request, and
     * showRewards sends it with MINER_REWARDS. It stays 0 until setMissionId is called.
     */
    int missionId;
    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }
}
