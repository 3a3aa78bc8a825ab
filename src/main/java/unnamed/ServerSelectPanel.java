/*
 * Selection panel listing the network layer's servers as capitalized buttons. Clicking one selects
 * that server, closes the modal, and hides player info on the lobby panel.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import com.telnetia.wu.appwu.i18n.S;

public class ServerSelectPanel extends SelectionPanel {
    public ServerSelectPanel(final LoginScreen owner, final ModalDialog2 modal) {
        super("ui/lgscreen/new/server_icon.png", S.LGSCREEN.SELECT_SERVER.toUpperCase(Locale.getDefault()),
                modal);
        final Table table = new PaddedColumnTable(13);
        this.scrollArea.setActor(new Container<>(table).padTop(41.0f).padBottom(41.0f).prefWidth(353.0f));
        // Buttons are built once from the server list at construction, so servers added later
        // appear only in a newly built panel.
        for (final GameServer server : AppContext.network.getServerList().getServers()) {
            // StringUtils.capitalize upper-cases only the first character, so "europe" becomes
            // "Europe". A null name stays null.
            final LabelButton textBtn = new LabelButton(StringUtils.capitalize(server.displayName),
                    new Label.LabelStyle(BitmapFontLoader.loadFont("osans18.ttf"), Color.WHITE), 220.0f);
            table.add(textBtn).prefHeight(40.0f);
            textBtn.addListener(new ServerSelectListener(this, server, owner, modal));
        }
    }

    final void joinServer(final GameServer server, final LoginScreen owner, final ModalDialog2 modal) {
        // The server is selected before the modal closes.
        AppContext.network.getServerList().selectServer(server);
        owner.getScreenName();
        modal.close();
        // Requires a panel registered under LOBBY whose type is LobbyScreen, or the cast fails.
        final LobbyScreen lobbyScreen = (LobbyScreen) owner.getStage().findPanel(ScreenId.LOBBY);
        lobbyScreen.hidePlayerInfo();
    }
}
