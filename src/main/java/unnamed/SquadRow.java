/*
 * One squad entry: a header with an optional member icon and a truncated name, a subtitle below,
 * and an action bar holding an optional progress bar and the InviteButtonRow. SquadUpdater calls
 * the setters one by one, so a partial update changes only the widgets it names.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

import java.util.List;

class SquadRow extends PlainTable {
    private Integer squadId;
    private Integer sortOrder = 0;

    private final TruncatedLabel nameLabel;
    private final NotifyingLabel subtitleLabel;
    private final ProgressBar2 progressBar = new ProgressBar2();
    private final Container<ConfirmCircleIcon> content = new Container<>();
    private final VerticalGroup column;
    private final Table headerTable = new Table();

    private final ConfirmCircleIcon memberPanel = new ConfirmCircleIcon();
    private boolean expanded;

    private final InviteButtonRow buttonRow = new InviteButtonRow();
    private final HorizontalGroup actionBar = new HorizontalGroup();

    SquadRow(Integer index) {
        super();
        this.squadId = index;

        nameLabel = new TruncatedLabel(null, UiStyles.labelStyleOsans16);

        subtitleLabel = new NotifyingLabel(null, UiStyles.labelStyleRoboto14Cyan);

        headerTable.add(content);
        headerTable.add(nameLabel).growX();

        column = new VerticalGroup();
        column.addActor(headerTable);
        column.addActor(subtitleLabel);
        column.columnAlign(Align.left);
        column.left();
        column.grow();

        // Both bars start full at 1.0, which keeps the bonus bar hidden because it only shows
        // above 1.0.
        progressBar.setValue(1.0f);
        progressBar.setSecondaryValue(1.0f);

        buttonRow.space(4f);

        // minWidth(0) lets the name column shrink below its preferred width so the action bar
        // keeps its size.
        add(column).growX().minWidth(0).padRight(5);
        actionBar.space(10);
        actionBar.addActor(buttonRow);
        add(actionBar);
    }

    void updateButtons(SquadView squadView, List<SquadAction> actions) {
        buttonRow.syncButtons(squadView, actions, getSquadId());
    }

    public void setName(String name) {
        nameLabel.setText(name);
    }

    /**
     * The bar starts detached; index 0 places it left of the buttons, and the hasParent checks
     * make repeated calls with the same flag no-ops.
     */
    void setProgressVisible(boolean visible) {
        if (visible && !progressBar.hasParent()) {
            actionBar.addActorAt(0, progressBar);
        }

        if (!visible && progressBar.hasParent()) {
            progressBar.remove();
        }
    }

    void setNameColor(Color color) {
        nameLabel.setColor(color);
    }

    void setSubtitle(String subtitle) {
        subtitleLabel.setText(subtitle);
    }

    void setProgress(float progress) {
        progressBar.setValue(progress);
    }

    void setSecondaryProgress(float progress) {
        // Sets the fraction directly on the secondary bar, so the clamp to 1 and the
        // hide-below-zero rule of setSecondaryValue are bypassed.
        progressBar.secondaryBar.setFraction(progress);
    }

    /**
     * Only a change of state rebuilds the icon slot; expanded rows get 8 pixels of padding between
     * the member icon and the name.
     */
    void setExpanded(boolean expand) {
        if (expand != expanded) {
            expanded = expand;

            if (expanded) {
                content.padRight(8);
                content.setActor(memberPanel);

            } else {
                content.padRight(0);
                content.setActor(null);
            }
        }
    }

    Integer getSquadId() {
        return squadId;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }
}
