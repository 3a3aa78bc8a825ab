/*
 * Lobby panel with a logo that takes the free space, a line showing the stored nickname and
 * server, and Play and Change account buttons, all stacked in a centred full-size table. Play
 * signs in again through the game service, and Change account goes to the auth scene. The
 * player-info line is hidden when the stored nickname is empty, and hidePlayerInfo can hide it
 * later.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.wu.appwu.i18n.S;

import java.util.Locale;

public class LobbyScreen extends TopBarPanel {

     private final HorizontalGroup playerInfo;

     public LobbyScreen(LoginScreen screen) {
          super(ScreenId.LOBBY, screen);

          TextureImage logoTexture = new TextureImage("ui/lgscreen/new/logo.png");
          // Invalidates once the logo texture loads, so the table can size the logo with its real
          // dimensions.
          logoTexture.setLoadListener(this::invalidate);
          logoTexture.setScaling(Scaling.fit);

          // Player info ------------------------------------------------------------------
          String nickname = Settings.nickname.getValue();
          // Nickname and server are read once here, so later settings changes do not update the
          // label.
          String server = Settings.userSuccessServer.getValue().toUpperCase(Locale.getDefault());
          Label.LabelStyle headerLabelStyle = new Label.LabelStyle(BitmapFontLoader.loadFont("osans18.ttf"), UiStyles.lightMint);
          // Fills the panel, centred, leaving 53 free at the bottom.
          Table outerTable = new Table().center().padBottom(53);
          outerTable.setFillParent(true);
          addActor(outerTable);

          // Logo fills all available space
          outerTable.add(logoTexture).expand().row();

          playerInfo = new HorizontalGroup();
          playerInfo.space(12);
          playerInfo.addActor(new TextureImage("ui/lgscreen/new/pilot_icon.png"));
          // Example: nickname Pilot and server eu give the label "Pilot, EU".
          playerInfo.addActor(new NotifyingLabel(nickname + ", " + server, headerLabelStyle));
          outerTable.add(playerInfo).row();

          // Do not show player info if we don't have a nickname
          if (nickname.isEmpty()) {
               hidePlayerInfo();
          }

          // Buttons ------------------------------------------------------------------------
          // Play button
          BaseButton2 playButton = LabelFactory.create(S.G.PLAY.toUpperCase(Locale.getDefault()),
                  UiStyles.labelStyleOsans16, UiStyles.amber, ButtonSize.MEDIUM);
          playButton.addListener(new PlayClickListener(this, screen));
          // Each button asks for 400x54 with 20 above it, stacked under the player info.
          outerTable.add(playButton).prefWidth(400).prefHeight(54).padTop(20).row();

          // Change account button
          BaseButton2 changeAccount = LabelFactory.create(S.G.CHANGE_ACCOUNT.toUpperCase(Locale.getDefault()),
                  UiStyles.labelStyleOsans16, UiStyles.forestGreen, ButtonSize.MEDIUM);
          changeAccount.addListener(new ChangeAccountListener(this, screen));
          outerTable.add(changeAccount).prefWidth(400).prefHeight(54).padTop(20).row();

          buildLayout(false, () -> {}, playButton);

          toggleButton.setVisible(false);
          contentTable.padTop(100);
     }

     /**
      * Only hides the line; nothing here shows it again.
      */
     public void hidePlayerInfo() {
          playerInfo.setVisible(false);
     }
}
