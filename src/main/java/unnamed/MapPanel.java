/*
 * Map tab showing a space map image scaled to fit, with a label giving the current map name and
 * the player's position. Its children are built on the first show. Each show rewrites the label
 * and posts a MAP NavigationEvent, and layout stretches the image and its group over the whole
 * tab.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.wu.appwu.i18n.S;

public class MapPanel extends Tab {

    Label titleLabel;
    TextureImage mapImage;
    EmptyWidgetGroup mapGroup;

    public MapPanel(String title, CPanel owner) {
        super(title, owner);
    }

    @Override
    public void onFirstShow() {
        mapGroup = new EmptyWidgetGroup();
        addActor(mapGroup);
        mapImage = new TextureImage("maps/spacemap.jpg");
        mapGroup.addActor(mapImage);
        mapImage.setScaling(Scaling.fit);
        mapImage.setEnabled(true);
        // The ship's name is only the initial text; show replaces it each time.
        titleLabel = new NotifyingLabel(WorldScreen.playerShip.getName(), UiStyles.labelStyleOsans16);
        addActor(titleLabel);
        titleLabel.setAlignment(Align.left);
    }

    @Override
    public void show() {
        super.show();
        // World units in hundreds, as Minimap shows them: x rounded, y cut.
        final String position = Math.round(WorldScreen.playerShip.getWorldX() / 100)
                + " / "
                + (int) WorldScreen.playerShip.getWorldY() / 100;
        // The int cast applies before the division, so a y of 1299 becomes 1299 / 100 = 12 by
        // integer division. The map name and position go on separate lines.
        titleLabel.setText(S.G.CURRENT_MAP + " - " + MapUtil.mapName + "\n"
                + S.G.CURRENT_POSITION + " - " + position);
        AppContext.eventBus.post(new NavigationEvent(TabId.MAP));
    }

    @Override
    public void layout() {
        super.layout();
        // layout can run before onFirstShow; both checks skip sizing until the children exist.
        if (getChildren().isEmpty()) {
            return;
        }
        if (mapImage == null) {
            return;
        }
        mapGroup.setSize(getWidth(), getHeight());
        // Because the group is as large as the tab, centring it puts its corner at the tab's
        // origin.
        mapGroup.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        mapImage.setSize(getWidth(), getHeight());
        // The label sits 30 units in from the left and bottom edges, over the map.
        titleLabel.setPosition(30, 30, Align.bottomLeft);
    }

}
