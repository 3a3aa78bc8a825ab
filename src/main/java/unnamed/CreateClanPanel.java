/*
 * Builds the clan creation form: a price notice, tag and name fields with help buttons, and a
 * create button wired to CreateClanClickListener, all in one table centred in the panel. The
 * listener reads tagField and nameField directly, which is why they are package-visible. The
 * constructor registers the panel on the event bus so that a layout refresh event invalidates it.
 * When the panel is removed from its parent, it unregisters and hides the on-screen keyboard.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;

import com.telnetia.wu.appwu.i18n.S;

import org.greenrobot.eventbus.Subscribe;

class CreateClanPanel extends EmptyWidgetGroup {

  final TextField tagField;

  final TextField nameField;

  private final Label infoLabel;
  private final Label tagLabel;
  private final Label nameLabel;

  private final ActionButton2 createButton;
  private final Table form = new PlainTable();

  CreateClanPanel(JoinCallback onCreated) {

    // The format argument joins the price, 300000 formatted as a number, with the kind's short
    // title in upper case.
    infoLabel = new Label(String.format(S.CLAN.CREATION_INFO,
            AppContext.localization.formatNumber(300000L) + " " + S.K.getKindShortTitle(Bitcoin.class).toUpperCase()),
        UiStyles.labelStyleRoboto14);
    infoLabel.setAlignment(Align.center);

    tagField = new PasswordTextField("", GameAssets.getSkin("uiskin.json"));
    // The tag field has the same filter and 4-character limit as the tag edit on the clan info
    // page.
    tagField.setTextFieldFilter(new ClanTagCharFilter());
    tagField.setAlignment(Align.center);
    tagField.setMaxLength(4);

    nameField = new PasswordTextField("", GameAssets.getSkin("uiskin.json"));
    nameField.setTextFieldFilter(new ClanNameCharFilter());
    // The 50-character name limit matches the name edit on the clan info page.
    nameField.setMaxLength(50);

    tagLabel = new Label(S.G.TAG.toUpperCase(), UiStyles.labelStyleRoboto14);
    nameLabel = new Label(S.CLAN.NAME.toUpperCase(), UiStyles.labelStyleRoboto14);

    HelpButton helpTag = new HelpButton(false);
    helpTag.setCallback(() -> HudOverlay.showOverlay(new MessageDialog3(S.CLAN.CLAN_TAG_HINT)));
    // Each help button fades between 0.3 and full alpha, taking one second each way, forever.
    helpTag.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.3f, 1f, Interpolation.sine), Actions.alpha(1f, 1f, Interpolation.sine))));

    HelpButton helpName = new HelpButton(false);
    helpName.setCallback(() -> HudOverlay.showOverlay(new MessageDialog3(S.CLAN.CLAN_NAME_HINT)));
    helpName.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.3f, 1f, Interpolation.sine), Actions.alpha(1f, 1f, Interpolation.sine))));

    createButton = new ActionButton2(S.CLAN.CREATE);
    createButton.setHorizontalPadding(15f);
    createButton.setVerticalPadding(10f);

    HorizontalGroup tagHelpForm = new HorizontalGroup();
    tagHelpForm.space(8);
    // The containers fix the widths: 70 for the tag field, 300 for the name field, and 29 by 29
    // for each help button.
    tagHelpForm.addActor(new Container<>(tagField).width(70f));
    tagHelpForm.addActor(new Container<>(helpTag).size(29f,29f));

    HorizontalGroup nameHelpForm = new HorizontalGroup();
    nameHelpForm.space(8);
    nameHelpForm.addActor(new Container<>(nameField).width(300f));
    nameHelpForm.addActor(new Container<>(helpName).size(29f,29f));

    // The info label spans both columns; the rows after it place tag and name side by side, then
    // the right-aligned create button.
    form.add(infoLabel).colspan(2).center().padBottom(26f).row();

    form.add(tagLabel).left();
    form.add(nameLabel).left().row();

    form.add(tagHelpForm).padRight(15f);
    form.add(nameHelpForm).row();

    form.add(createButton).colspan(2).align(Align.right).padTop(11f);
    addActor(form);

    createButton.addListener(new CreateClanClickListener(this, onCreated));

    AppContext.eventBus.register(this);
  }

  @Override
  public void layout() {
    super.layout();

    // The vertical centre is shifted by half the scaled height from heightScaler; for example,
    // height 600 and scaled height 100 put the centre at 350.
    form.setPosition(getWidth() / 2 , (getHeight() + AppContext.heightScaler.getScaledHeight(getStage())) / 2, Align.center);
  }

  @Subscribe
  public void onMessageEvent(LayoutRefreshEvent evt) {
    // invalidate marks the layout dirty, so layout runs again and recentres the form.
    invalidate();
  }

  @Override
  protected void setParent(Group parent) {
    super.setParent(parent);

    // A null parent means the panel was removed; unregistering here pairs with the register call
    // in the constructor.
    if (parent == null) {
      AppContext.eventBus.unregister(this);
      Gdx.input.setOnscreenKeyboardVisible(false);
    }
  }

}
