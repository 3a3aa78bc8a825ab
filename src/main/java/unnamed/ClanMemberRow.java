/*
 * One row of the member list: avatar, name, role, score and last-login date, plus action buttons.
 * A button is added only when the member's flags allow that action. The make-leader button is
 * added only for members with role value 1, and only when ClanMemberListScreen has marked the
 * viewing user as leader. Each button's listener gets the reload callback so that the list can
 * refresh after the action. All placement is done in setSize.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.clan.ClanMemberListResponse;
import com.telnetia.wu.appwu.i18n.S;
import com.telnetia.wu.appwu.i18n.S.G;

import java.text.DateFormat;
import java.util.Date;

class ClanMemberRow extends DebugGroup {
	private final Label nameLabel;
	private final Label scoreLabel;
	private final Label roleLabel;
	private final Label lastOnlineLabel;
	private final ActionButton2 excludeButton;
	private final ActionButton2 acceptButton;
	private final ActionButton2 rejectButton;
	private final ActionButton2 makeLeaderButton;
	private final Image avatar;
	private final int padding = 10;

	ClanMemberRow(ClanMemberListResponse.ClanMember member, ClanRefreshListener reloadCallback) {
		nameLabel = new Label(member.name, UiStyles.labelStyleOsans16);
		addActor(nameLabel);
		// The score is shown under the localized SCORE label.
		scoreLabel = new Label(G.SCORE + ": " + member.score + "", UiStyles.labelStyleRoboto14Cyan);
		addActor(scoreLabel);
		roleLabel = new Label(S.CLAN.getClanRole(member.role), UiStyles.labelStyleRoboto14Cyan);
		addActor(roleLabel);
		// lastLoginTime is passed to java.util.Date, which takes milliseconds since the epoch. It
		// is formatted as a short date in the app's locale.
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, AppContext.localization.getLocale());
		lastOnlineLabel = new Label(S.CLAN.LAST_ONLINE + " - "
				+ df.format(new Date(member.lastLoginTime)), UiStyles.labelStyleRoboto14Cyan);
		addActor(lastOnlineLabel);
		excludeButton = new ActionButton2(G.EXCLUDE);
		acceptButton = new ActionButton2(S.CLAN.ACCEPT_REQUEST);
		rejectButton = new ActionButton2(S.CLAN.REJECT_REQUEST);
		makeLeaderButton = new ActionButton2(S.CLAN.MAKE_LEADER);
		// A button is only added as a child when its flag allows the action. The rest are still
		// created, and setSize positions them either way.
		if (member.canBeExcluded) {
			addActor(excludeButton);
			excludeButton.addListener(new ExcludeClickListener(this, member, reloadCallback));
		}
		if (member.joinCanBeAccepted) {
			addActor(acceptButton);
			acceptButton.addListener(new ClanMemberClickListener(this, member, reloadCallback));
		}
		if (member.joinCanBeDeclined) {
			addActor(rejectButton);
			rejectButton.addListener(new ClanMemberActionClickListener(this, member, reloadCallback));
		}
		// Depends on refreshList having set userIsLeader before this row was built.
		if (ClanMemberListScreen.userIsLeader) {
			if (member.role == 1) {
				addActor(makeLeaderButton);
				makeLeaderButton.addListener(new ClanLeaderTransferClickListener(this, member, reloadCallback));
			}
		}
		Texture avatarTexture;
		avatarTexture = GameAssets.getTexture("icons/user.png");
		avatar = new Image(avatarTexture);
		addActor(avatar);
	}


	@Override
	public void setSize(float width, float height) {
		// Places the avatar at the left, vertically centered, with the name, role and score
		// stacked below one another to its right. The last-online text sits 200 to the right of
		// them, level with the role label.
		super.setSize(width, height);
		avatar.setPosition(padding, getHeight()/2, Align.left);
		float textPosX = avatar.getX(Align.right) + padding;
		nameLabel.setPosition(textPosX, getHeight() - padding, Align.topLeft);
		roleLabel.setPosition(textPosX, nameLabel.getY(Align.bottom), Align.topLeft);
		scoreLabel.setPosition(textPosX, roleLabel.getY(Align.bottom), Align.topLeft);
		lastOnlineLabel.setPosition(textPosX + 200, roleLabel.getY());
		int buttonGap = 10;
		// Buttons are anchored to the right edge. Accept has its bottom at 12, and exclude and
		// reject are placed from accept's top. Make-leader sits just left of exclude, with the
		// bottoms aligned.
		acceptButton.setPosition(getWidth(), 12, Align.bottomRight);
		excludeButton.setPosition(getWidth(), acceptButton.getY(Align.top), Align.bottomRight);
		rejectButton.setPosition(getWidth(), acceptButton.getY(Align.top) + buttonGap, Align.bottomRight);
		makeLeaderButton.setPosition(excludeButton.getX(Align.left)-padding, excludeButton.getY(Align.bottom), Align.bottomRight);
	}
}
