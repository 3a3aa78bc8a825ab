/*
 * Requests the player's clan info when constructed and shows a flash overlay while waiting. On a
 * successful reply it stores the returned string array and lays out the page from it. populate
 * reads fixed indices of that array, stacks rows downward from the top of the group, and adds
 * edit, close and leave buttons depending on two flags in the array. The edit listeners created
 * here later write back into the same array and call clear and populate to rebuild the page. A
 * failed info reply calls the finish callback instead.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;

import com.telnetia.wu.appwu.i18n.S;

class ClanInfoPage extends DebugGroup {

  // 0 name, 1 tag, 2 description, 3 leader, 4 score, 5 rating position, 6 members,
  // 8 editable flag, 9 leave flag, 10 icon id
  String[] clanData;

  /**
   * Runs when the page should be left: after a failed info load, and from the close and leave
   * listeners after a successful reply.
   */
  final JoinCallback onFinish;

  ClanInfoPage(JoinCallback onFinish) {
    this.onFinish = onFinish;

    // The flash is shown before the request and hidden in the packet listener whichever outcome
    // arrives.
    HudOverlay.showFlash();
    ActionSender.sendClanAction(ClanActionType.GET_CLAN_INFO, null);
    AppContext.network.addPacketListener(ClanActionResponsePacket.class, packet -> {
      ClanActionResponsePacket response = (ClanActionResponsePacket) packet;
      if (response.actionId == ClanActionType.GET_CLAN_INFO && response.status == ClanActionType.STATUS_SUCCESS) {
        // populate runs only after this assignment; until a reply arrives, clanData is null.
        clanData = (String[]) response.data;
        populate();
      } else {
        onFinish.execute();
      }

      HudOverlay.hideFlash();
    });
  }

  /**
   * Adds actors without removing existing ones, so a rebuild must call clear first, as
   * ClanEditCallback does. Positions are taken from getHeight and getWidth, so the group should
   * already be sized when this runs.
   */
  final void populate() {

    Label title = new Label(S.CLAN.MEMBERSHIP_IN_CLAN, UiStyles.labelStyleOsans16);
    addActor(title);

    Label clanTagAndName;
    Image icon = null;

    // Index 10 must hold an integer string; otherwise parseInt throws NumberFormatException before
    // anything else is laid out.
    int iconId = Integer.parseInt(clanData[10]);

    TextureRegion countryMiniRegion = GameAssets.getRankMiniRegion(iconId);

    // When the lookup gives null, no image is added, and the name row and clan caption start at
    // the left edge instead of beside the icon.
    if (countryMiniRegion != null) {
      Image icn = new Image(countryMiniRegion);
      icon = icn;
      addActor(icn);
    }

    // For example, tag "ABC" and name "Wolves" produce "[ABC] Wolves".
    clanTagAndName = new Label("[" + clanData[1] + "] " + clanData[0], UiStyles.labelStyleOsans16);
    addActor(clanTagAndName);

    // An empty description is shown as "-". Wrapping is on, with a fixed width of 674.
    Label description = new Label(clanData[2].length() > 0 ? clanData[2]: "-", UiStyles.labelStyleOsans16);
    description.setWrap(true);
    description.setSize(674f, description.getPrefHeight());
    description.setAlignment(Align.topLeft);
    addActor(description);

    Label leader = new Label(clanData[3], UiStyles.labelStyleOsans16);
    addActor(leader);

    Label score = new Label(clanData[4], UiStyles.labelStyleOsans16);
    addActor(score);

    Label position = new Label(clanData[5], UiStyles.labelStyleOsans16);
    addActor(position);

    Label players = new Label(clanData[6], UiStyles.labelStyleOsans16);
    addActor(players);

    // Layout constants: the x used for captions, the offset from a value's y to its caption, and
    // the vertical step between the score, position and members rows.
    float labelSpacing = 0;
    float subLabelGap = 3f;
    float rowOffset = -30f;

    // The flag at index 8 gates every leader-only control: the tag, name and description edit
    // buttons and the close button.
    boolean isLeader = clanData[8].equals("1");

    // Each following row is positioned from the y or bottom of the row above it, so moving one row
    // shifts everything below.
    title.setPosition(labelSpacing, getHeight() - 30f, Align.topLeft);

    if (icon != null) {
      icon.setPosition(labelSpacing, title.getY(Align.bottom) - 32f, Align.left);

      clanTagAndName.setPosition(icon.getRight() + 10f, title.getY(Align.bottom) - 20f, Align.topLeft);
    } else {
      clanTagAndName.setPosition(labelSpacing, title.getY(Align.bottom) - 20f, Align.topLeft);
    }

    Label clanLabel = new Label(S.G.CLAN, UiStyles.labelStyleRoboto14Cyan);
    addActor(clanLabel);

    if (icon != null) {
      clanLabel.setPosition(labelSpacing, icon.getY() - 10f, Align.topLeft);
    } else {
      clanLabel.setPosition(labelSpacing, clanTagAndName.getY(), Align.topLeft);
    }

    if (isLeader) {
      ActionButton2 changeTagButton = new ActionButton2(S.CLAN.CHANGE_CLAN_TAG);
      // Tag edit: index 1, at most 4 characters, filtered by ClanTagCharFilter. The extra runnable
      // shows the tag hint and makes ClanEditClickListener build an ActionInputDialog.
      changeTagButton.addListener(createEditListener(S.CLAN.CLAN_TAG, 1, 4, ClanEditField.TAG, new ClanTagCharFilter(), () -> HudOverlay.showOverlay(new MessageDialog3(S.CLAN.CLAN_TAG_HINT))));
      addActor(changeTagButton);

      changeTagButton.setPosition(labelSpacing, clanLabel.getY(Align.bottom) - 5f, Align.topLeft);

      ActionButton2 changeNameButton = new ActionButton2(S.CLAN.CHANGE_CLAN_NAME);

      // Name edit: index 0, at most 50 characters; these are the same limits as the name field on
      // the create form.
      changeNameButton.addListener(createEditListener(S.CLAN.CLAN_NAME, 0, 50, ClanEditField.NAME, new ClanNameCharFilter(), () -> HudOverlay.showOverlay(new MessageDialog3(S.CLAN.CLAN_NAME_HINT))));
      addActor(changeNameButton);
      changeNameButton.setPosition(changeTagButton.getRight() + 10f, changeTagButton.getY(), Align.bottomLeft);

      // With the edit buttons present, the description goes below them; otherwise it goes 10 below
      // the clan caption.
      description.setPosition(0f, changeTagButton.getY(Align.bottom) - 5f, Align.topLeft);
    } else {
      description.setPosition(0f, clanLabel.getY(Align.bottom) - 10f, Align.topLeft);
    }

    Label descriptionLabel = new Label(S.G.DESCRIPTION, UiStyles.labelStyleRoboto14Cyan);
    addActor(descriptionLabel);
    // The caption's y is the description's y minus its preferred height plus 25; for example, y
    // 400 and preferred height 60 give 365.
    descriptionLabel.setPosition(labelSpacing, description.getY() - description.getPrefHeight() + 25f, Align.topLeft);


    if (isLeader) {
      ActionButton2 changeDescriptionButton = new ActionButton2(S.CLAN.CHANGE_DESCRIPTION);
      // No hint runnable is passed here, so the description edit gets a plain TextInputDialog with
      // a 120-character limit.
      changeDescriptionButton.addListener(createEditListener(S.CLAN.CLAN_DESCRIPTION, 2, 120, ClanEditField.DESCRIPTION, new NameCharFilter()));
      addActor(changeDescriptionButton);
      changeDescriptionButton.setPosition(labelSpacing, descriptionLabel.getY(Align.bottom) - 5f, Align.topLeft);

      leader.setPosition(0f, changeDescriptionButton.getY(Align.bottom) - 5f, Align.topLeft);
    } else {
      leader.setPosition(0f, descriptionLabel.getY(Align.bottom) - 14f, Align.topLeft);
    }

    Label leaderLabel = new Label(S.G.LEADER, UiStyles.labelStyleRoboto14Cyan);
    addActor(leaderLabel);
    // Each caption is placed from its value's y plus subLabelGap, using the same topLeft alignment
    // as the value.
    leaderLabel.setPosition(labelSpacing, leader.getY() + subLabelGap, Align.topLeft);


    // rowOffset is negative, so each value row is placed 30 below the bottom of the previous one.
    score.setPosition(0f, leader.getY(Align.bottom) + rowOffset, Align.topLeft);

    Label scoreLabel = new Label(S.G.SCORE, UiStyles.labelStyleRoboto14Cyan);
    addActor(scoreLabel);
    scoreLabel.setPosition(labelSpacing, score.getY() + subLabelGap, Align.topLeft);


    position.setPosition(0f, score.getY(Align.bottom) + rowOffset, Align.topLeft);

    Label positionLabel = new Label(S.CLAN.POSITION_IN_RATING, UiStyles.labelStyleRoboto14Cyan);
    addActor(positionLabel);
    positionLabel.setPosition(labelSpacing, position.getY() + subLabelGap, Align.topLeft);


    players.setPosition(0f, position.getY(Align.bottom) + rowOffset, Align.topLeft);

    Label playersLabel = new Label(S.CLAN.MEMBERS, UiStyles.labelStyleRoboto14Cyan);
    addActor(playersLabel);
    playersLabel.setPosition(labelSpacing, players.getY() + subLabelGap, Align.topLeft);

    // The close button is added for leaders, and the leave button when the flag at index 9 is "1";
    // both use the same top-right position.
    if (isLeader) {
      ActionButton2 closeClanButton2 = new ActionButton2(S.CLAN.CLOSE);
      addActor(closeClanButton2);
      closeClanButton2.setPosition(getWidth(), getHeight() - 30f, Align.topRight);
      closeClanButton2.addListener(new ClanCloseClickListener(this));
    }

    boolean isMember = clanData[9].equals("1");
    if (isMember) {
      ActionButton2 leaveButton = new ActionButton2(S.CLAN.LEAVE);
      addActor(leaveButton);
      leaveButton.setPosition(getWidth(), getHeight() - 30f, Align.topRight);
      leaveButton.addListener(new ClanLeaveClickListener(this));
    }
  }

  /**
   * An overload without a hint runnable; passing null makes the listener pick TextInputDialog.
   */
  private ClickListener createEditListener(String title, int index, int maxLength, ClanEditField field, TextField.TextFieldFilter filter) {
    return createEditListener(title, index, maxLength, field, filter, null);
  }

  private ClickListener createEditListener(String title, int index, int maxLength, ClanEditField field, TextField.TextFieldFilter filter, Runnable needHeight) {
    return new ClanEditClickListener(this, needHeight, title, index, maxLength, filter, field);
  }
}
