/*
 * Clan row for the joinable clan list that expands on click. Collapsed, it shows tag, name, score,
 * member count and creation date in the 50-high strip. Expanded to 170, it adds a divider and a
 * panel holding the leader and a join button. The toggle listener flips expanded and prefHeight,
 * and layout then shows, sizes and places the extra parts from that flag.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.clan.ClanListResponse;
import com.telnetia.wu.appwu.i18n.S;

public class ExpandableClanListItem extends ClanListItem {

	private GradientPanel joinButton;
	private PlainTable expandedContent;
	private TruncatedLabel scoreLabel;
	private TruncatedLabel membersLabel;
	private TruncatedLabel creationDateLabel;
	private TruncatedLabel leaderLabel;
	private ColorDot divider;
	private final int collapsedHeight = 50;
	private final int expandedHeight = 170;
	/**
	 * Starts at the collapsed height; ClanExpandToggleListener switches it between 50 and 170.
	 */
	int prefHeight = collapsedHeight;
	boolean expanded;
	/**
	 * Assigned only after the super constructor returns, so it is null while buildContent runs;
	 * the join listener reads it only on click.
	 */
	JoinCallback joinCallback;

	public ExpandableClanListItem(ClanListController screen, ClanListResponse.Clan clan, JoinCallback joinCallback) {
		super(screen, clan, 380);
		this.joinCallback = joinCallback;

		divider = new ColorDot();
		addActor(divider);
	}

	@Override
	protected void buildContent() {
		background.addListener(new ClanExpandToggleListener(this));

		joinButton = new GradientPanel("icons/dot.png", UiStyles.slateBlue);
		joinButton.setContent(new StyledLabel(S.CLAN.JOIN, UiStyles.labelStyleOsans16, new Padding2(0, 30, 0, 30)));
		joinButton.addListener(new ClanJoinClickListener(this));

		scoreLabel = new TruncatedLabel("" + clan.score, UiStyles.labelStyleOsans16);
		scoreLabel.setAlignment(Align.center);

		membersLabel = new TruncatedLabel(clan.membersNumber + "", UiStyles.labelStyleOsans16);
		membersLabel.setAlignment(Align.center);

		creationDateLabel = new TruncatedLabel(clan.creationDate, UiStyles.labelStyleOsans16);
		creationDateLabel.setAlignment(Align.center);

		leaderLabel = new TruncatedLabel(S.G.LEADER + ":" + "\n\n" + clan.leader, 
				UiStyles.labelStyleRoboto14Cyan);
		leaderLabel.setWrap(true);

		addLabelRow(scoreLabel, 180);
		addLabelRow(membersLabel, 150);
		addLabelRow(creationDateLabel, 160);

		expandedContent = new PlainTable();
		expandedContent.add(leaderLabel).width(200).pad(15).top();
		// An empty expanding cell pushes the join button to the right edge.
		expandedContent.add().expandX();
		expandedContent.add(joinButton).right().pad(15).growY();
		expandedContent.setVisible(false);
		addActor(expandedContent);
	}

	@Override
	public float getPrefWidth() {
		return 960;
	}
	
	@Override
	public float getPrefHeight() {
		return prefHeight;
	}

	@Override
	public void layout() {
		super.layout();

		divider.setVisible(expanded);
		expandedContent.setVisible(expanded);

		if (expanded) {
			divider.setSize(getWidth(), 1);
			// The divider's top sits at the bottom of the top strip, and the expanded content
			// fills the height below it. For example, at height 170 the strip's bottom is 120, the
			// divider spans 119 to 120, and expandedContent gets height 119.
			divider.setPosition(0, content.getY(Align.bottom), Align.topLeft);
			expandedContent.setSize(getWidth(), divider.getY(Align.bottom));
		}
	}

}
