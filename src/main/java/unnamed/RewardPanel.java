/*
 * Titled panel that lists a reward in a scrolling two-column table. Each item gets a wrapping name
 * label, a right-aligned amount and a faint full-width divider 1 high. setReward clears the table
 * first, so a null reward, or one with no items, leaves the table empty.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.Reward;
import com.telnetia.commons.packets.RewardItem;
import com.telnetia.wu.appwu.i18n.S;

public class RewardPanel extends TitledPanel {
    private FocusScrollPane scroll;
    private Table rewardTable = new Table();

    public RewardPanel(MissionsScreen screen) {
        super(screen, S.G.REWARD);
        addActor(rewardTable);
        rewardTable.align(Align.topLeft);
        rewardTable.pad(10);
        scroll = new FocusScrollPane(rewardTable);
        addActor(scroll);
        scroll.setFadeScrollBars(false);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // The scroll pane fills the area below the header, from y = 0 up to headerBottom.
        scroll.setSize(getWidth(), headerBottom());
    }

    public void setReward(Reward reward) {
        rewardTable.clearChildren();
        if (reward != null && reward.getItems() != null) {
            for (RewardItem item : reward.getItems()) {
                Label nameLabel = new Label(S.rewards.itemTypeToString(item), UiStyles.labelStyleOsans16);
                nameLabel.setWrap(true);
                rewardTable.add(nameLabel).expandX().fillX();

                String amountText;
                if (item.type == Reward.premium) {
                    // Premium amounts are multiplied by 60 before duration formatting, so 90 is
                    // passed as 5400; every other type uses localized number formatting.
                    amountText = TimeUtils2.formatDurationFull(item.amount * 60);
                } else {
                    amountText = AppContext.localization.formatNumber(item.amount);
                }
                Label amountLabel = new Label(amountText, UiStyles.labelStyleOsans16);
                rewardTable.add(amountLabel).right().padLeft(5).row();
                ColorDot line = new ColorDot();
                // Alpha 0.4 dims the divider; colspan 2 stretches it across both the name and
                // amount columns.
                line.getColor().a = 0.4f;
                rewardTable.add(line).padBottom(8).expandX().fillX().colspan(2).height(1).row();
            }
        }
    }
}
