/*
 * Side panel that shows either a hint asking the user to pick a clan, or the picked clan's details
 * with its allowed diplomacy actions. The constructor builds both tables, stacks them over a faint
 * background and starts on the hint. setClan switches to the details, fills the labels and
 * rebuilds one button per permitted action. Each button's listener calls sendDiplomacyAction,
 * which shows the flash and hands the request to the list controller. Its callback reports the
 * result and reloads the clan browser.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.commons.api.clan.ClanDiplomacyUpdateRequestData;
import com.telnetia.commons.api.clan.ClanListResponse;
import com.telnetia.wu.appwu.i18n.S;

public class ClanDiplomacyPanel2 extends Stack {

	/**
	 * Reloaded by the action callback after every diplomacy update.
	 */
	final ClanBrowser clanList;
	private final ClanListController screen;
	/**
	 * Relations of the clan last passed to setClan; null until the first call.
	 */
	ClanListResponse.DiplomaticRelations relations;
	TextureImage clanLogo;
	Label hintLabel;
	Label tagLabel;
	Label nameLabel;
	Label relationLabel;
	Label statusTitleLabel;
	Label statusLabel;
	/**
	 * Both tables fill the stack, and only one is visible at a time, toggled by setClan and
	 * showHintView.
	 */
	Table hintTable;
	Table detailsTable;
	VerticalGroup actionsGroup;


	public ClanDiplomacyPanel2(ClanBrowser clanList, ClanListController screen) {
		this.clanList = clanList;
		this.screen = screen;

		TextureImage background = new TextureImage("icons/dot.png");
		// An alpha action with no duration fades the background to 0.16 when the stage next acts.
		background.addAction(Actions.alpha(0.16f));

		hintLabel = new Label(S.CLAN.SELECT_FOR_DIPLOMACY, UiStyles.labelStyleOsans16);
		hintLabel.setAlignment(Align.center);
		hintLabel.setWrap(true);
		hintTable = new Table();
		// Empty expanding rows above and below center the hint vertically.
		hintTable.add().expandY().row();
		hintTable.add(hintLabel).padLeft(10).padRight(10).growX().row();
		hintTable.add().expandY().row();

		actionsGroup = new VerticalGroup();
		actionsGroup.space(10);

		clanLogo = new TextureImage("icons/clan.png");
		tagLabel = new Label("", UiStyles.labelStyleOsans16);
		nameLabel = new Label("", UiStyles.labelStyleOsans16);
		nameLabel.setAlignment(Align.center);
		nameLabel.setWrap(true);
		relationLabel = new Label("", UiStyles.labelStyleOsans16);
		statusTitleLabel = new Label(S.G.STATUS.toLowerCase(), UiStyles.labelStyleRoboto14Cyan);
		statusLabel = new Label("", UiStyles.labelStyleRoboto14);
		statusLabel.setAlignment(Align.center);
		statusLabel.setWrap(true);
		detailsTable = new Table();
		detailsTable.add(clanLogo).padTop(15).space(25).row();
		detailsTable.add(tagLabel).spaceBottom(5).row();
		detailsTable.add(nameLabel).padLeft(50).padRight(50).growX().row();
		// Empty growY rows split the leftover height between the groups of details.
		detailsTable.add().growY().row();
		detailsTable.add(statusTitleLabel).spaceBottom(5).row();
		detailsTable.add(relationLabel).row();
		detailsTable.add().growY().row();
		detailsTable.add(statusLabel).padLeft(25).padRight(25).growX().row();
		detailsTable.add().growY().row();
		detailsTable.add(actionsGroup).padLeft(75).padRight(75).growX().row();
		detailsTable.add().growY().row();

		addActor(background);
		addActor(hintTable);
		addActor(detailsTable);
		
		// Fill scaling is applied only once the logo's load listener fires.
		clanLogo.setLoadListener(() -> clanLogo.setScaling(Scaling.fill));
		showHintView();
	}

	@Override
	public void layout() {
		super.layout();
	}

	public void setClan(ClanListResponse.Clan clan) {
		this.relations = clan.diplomaticRelations;
		// Widths are set to the panel width minus 20 before layout, so the wrapped labels measure
		// at that width.
		hintLabel.setWidth(getWidth() - 20);
		hintTable.layout();
		hintTable.setVisible(false);
		detailsTable.setVisible(true);

		// Buttons from a previous clan are dropped, so each call lists only this clan's actions.
		actionsGroup.clear();
		tagLabel.setText("[" + clan.tag + "]");
		UiStyles.fitLabelToContent(tagLabel);
		nameLabel.setWidth(getWidth() - 20);
		nameLabel.setText(clan.name);
		detailsTable.layout();

		relationLabel.setText(ClanBrowser.relationsText(clan.diplomaticRelations));
		UiStyles.fitLabelToContent(relationLabel);

		// Only the two cancellation-request states show a status text; every other state clears
		// it.
		if (relations.diplomaticRelationsStatus == ClanListResponse.DiplomaticRelationsStatus.CANCELLATION_REQUEST_RECEIVED)
			statusLabel.setText(S.CLAN.END_WAR_REQUEST_RECEIVED);
		else if (relations.diplomaticRelationsStatus == ClanListResponse.DiplomaticRelationsStatus.CANCELLATION_REQUEST_SENT)
			statusLabel.setText(S.CLAN.END_WAR_REQUEST_SENT);
		else
			statusLabel.setText("");

		int id = clan.id;

		// Buttons are added in a fixed order: accept and decline as a pair, then cancel, alliance,
		// war and non-aggression offers. Each is added only if it is in the relations' possible
		// actions.
		if (relations.diplomaticRelationsPossibleActions.contains(
				ClanListResponse.DiplomaticRelationsPossibleAction.ACCEPT_OR_DECLINE)) {
			addActionButton(S.G.ACCEPT, id, ClanDiplomacyUpdateRequestData.ClanDiplomacyAction.ACCEPT);
			addActionButton(S.G.DECLINE, id, ClanDiplomacyUpdateRequestData.ClanDiplomacyAction.DECLINE);
		}
		if (relations.diplomaticRelationsPossibleActions.contains(
				ClanListResponse.DiplomaticRelationsPossibleAction.CANCEL))
			addActionButton(S.G.CANCEL, id, ClanDiplomacyUpdateRequestData.ClanDiplomacyAction.CANCEL);
		if (relations.diplomaticRelationsPossibleActions.contains(
				ClanListResponse.DiplomaticRelationsPossibleAction.OFFER_ALLIANCE))
			addActionButton(S.CLAN.SEND_ALLIANCE, id, 
					ClanDiplomacyUpdateRequestData.ClanDiplomacyAction.OFFER_ALLIANCE);
		if (relations.diplomaticRelationsPossibleActions.contains(
				ClanListResponse.DiplomaticRelationsPossibleAction.OFFER_WAR))
			addActionButton(S.CLAN.SEND_WAR, id, 
					ClanDiplomacyUpdateRequestData.ClanDiplomacyAction.OFFER_WAR);
		if (relations.diplomaticRelationsPossibleActions.contains(
				ClanListResponse.DiplomaticRelationsPossibleAction.OFFER_NAP))
			addActionButton(S.CLAN.SEND_NAP, id, 
					ClanDiplomacyUpdateRequestData.ClanDiplomacyAction.OFFER_NAP);
	}

	private TextDot addActionButton(String text, int clanId, 
			ClanDiplomacyUpdateRequestData.ClanDiplomacyAction action) {
		StyledLabel button = new StyledLabel(text, UiStyles.labelStyleOsans16, new Padding2(5, 0));
		// Takes the group's current width, so it depends on actionsGroup having been sized by an
		// earlier layout.
		button.setWidth(actionsGroup.getWidth());
		// The click listener goes on the TextDot wrapper, not on the inner label.
		TextDot dot = new TextDot(button, new HighlightColorStyle());
		dot.addListener(new ClanDiplomacyActionClickListener(this, clanId, action));
		actionsGroup.addActor(dot);
		return dot;
	}

	/**
	 * The details keep their last contents while hidden.
	 */
	public void showHintView() {
		hintTable.setVisible(true);
		detailsTable.setVisible(false);
	}

	final void sendDiplomacyAction(int clanId,
	                                       ClanDiplomacyUpdateRequestData.ClanDiplomacyAction action) {
		HudOverlay.showFlash();
		screen.updateDiplomacy(action, clanId, new ClanDiplomacyActionCallback(this));
	}
	
}
