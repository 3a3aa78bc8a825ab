/*
 * Panel that lists online players with a ship icon per entry, under the selected server's name and
 * a heading. The constructor registers a listener for online-stats responses. requestStats asks
 * the server for the data, and the response arrives through the listener, which hands it to
 * showStats. showStats then discards the previous scroll pane and builds a new list inside a fresh
 * one.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.stats.OnlineStatsResponse;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Panel for viewing online players
 */
class OnlinePlayersPanel extends DebugGroup {

    ScrollPane scrollPane;
    ScalableDot separator;
    /**
     * The server name is read when the panel is constructed and is not updated afterwards.
     */
    Label serverLabel = new Label(S.G.SERVER + ": " + AppContext.network.getServerList().getSelectedServer().displayName, UiStyles.labelStyleRoboto14Cyan);
    Label onlineLabel;

    OnlinePlayersPanel() {
        this.addActor(serverLabel);
        onlineLabel = new Label(S.INFO.ONLINE_PLAYERS, UiStyles.labelStyleOsans16);
        this.addActor(onlineLabel);

        separator = new ScalableDot(1);
        this.addActor(separator);

        // This first pane is empty; showStats removes it and creates a replacement.
        scrollPane = new ScrollPane(null, GameAssets.getSkin("uiskin.json"));
        this.addActor(scrollPane);

        // Each constructed panel adds another listener; the code shown never removes one.
        AppContext.network.addPacketListener(OnlineStatsResponse.class, new OnlineStatsListener(this) );
    }

    void requestStats() {
        // sending request to server
        ActionSender.requestStats(6);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        separator.setWidth(getWidth());

        serverLabel.setPosition(0, getHeight(), Align.topLeft);
        onlineLabel.setPosition(0, serverLabel.getY(Align.bottom), Align.topLeft);
        separator.setPosition(onlineLabel.getX( Align.left), onlineLabel.getY(Align.bottom) - 10, Align.topLeft);

        // The pane's height stops 2 px below the separator.
        scrollPane.setSize(getWidth(), separator.getY(Align.bottom) - 2);
    }

    void showStats(OnlineStatsResponse stats) {
        if (scrollPane != null) {
            // The old pane is detached before a new one is added, so repeated responses do not
            // stack lists.
            scrollPane.remove();
        }

        scrollPane = new ScrollPane(null, GameAssets.getSkin("uiskin.json"));
        this.addActor(scrollPane);
        scrollPane.setFadeScrollBars(false);
        // Uses the same height formula as setSize, so the panel must already be sized for the list
        // to fit.
        scrollPane.setSize(getWidth(), separator.getY(Align.bottom) - 2);
        scrollPane.setPosition(onlineLabel.getX(), 0, Align.bottomLeft);

        VerticalGroup vGroup = new VerticalGroup();
        vGroup.setWidth(scrollPane.getWidth());
        scrollPane.setWidget(vGroup);

        Label.LabelStyle style = new Label.LabelStyle();
        // The font is loaded again on every showStats call.
        style.font = BitmapFontLoader.loadFont("osans16.ttf");

        for (int i=0; i< stats.online.length; i++) {
            Group wg = new Group();
            String line = stats.online[i];
            // Each entry is "shipId&&&name". An entry with fewer than two fields makes data[1]
            // throw.
            String[] data = line.split("\\&\\&\\&");

            // shipType,name
            String nameLine = (i+1) + ". " + data[1];

            Label nameLabel = new Label(nameLine, style);
            wg.addActor(nameLabel);

            // ship type image
            int shipId = Integer.valueOf(data[0]);
            String iconFile;
            // Id 1 and id 2 have their own icons; any other id uses the third icon.
            if (shipId == 1) {
                iconFile = "icons/vega_sm.png";
            } else if (shipId == 2) {
                iconFile = "icons/solar_sm.png";
            } else {
                iconFile = "icons/orion_sm.png";
            }

            Image shipImage = new Image(GameAssets.getTexture(iconFile ));
            wg.addActor(shipImage);

            // The icon is placed 5 px right of the name and centered vertically on it.
            shipImage.setPosition(nameLabel.getX( Align.right) + 5, nameLabel.getY(Align.center), Align.left);
            // The row is as wide as the name plus icon and 30 px tall.
            wg.setSize(shipImage.getX(Align.right), 30);

            vGroup.addActor(wg);
        }

        vGroup.align(Align.topLeft);
        vGroup.columnLeft();
    }
}
