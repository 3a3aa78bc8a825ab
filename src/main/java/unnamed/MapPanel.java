package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.wu.appwu.i18n.S;

public class MapPanel extends Tab {

    Label titleLabel;
    ScaledImage mapImage;
    BaseGroup2 mapGroup;

    public MapPanel(String title, CPanel owner) {
        super(title, owner);
    }

    @Override
    public void build() {
        mapGroup = new BaseGroup2();
        addActor(mapGroup);
        mapImage = new ScaledImage("maps/spacemap.jpg");
        mapGroup.addActor(mapImage);
        mapImage.setScaling(Scaling.fit);
        mapImage.setEnabled(true);
        titleLabel = new ShortLabel(Game2.playerShip.getName(), Styles.labelStyleOsans16);
        addActor(titleLabel);
        titleLabel.setAlignment(Align.left);
    }

    @Override
    public void show() {
        super.show();
        // x is cast to int before the integer division, so it truncates: 1234.7 gives 12, and
        // -150.5 gives -1.
        final String position = (int) Game2.playerShip.getPosition().x / 100
                + " / "
                + (int) Game2.playerShip.getPosition().y / 100;
        titleLabel.setText(S.G.CURRENT_MAP + " - " + owner.gameState.hud.sessionData.currentMap.getName() + "\n"
                + S.G.CURRENT_POSITION + " - " + position);
        Services.eventBus.post(new NavigationEvent(TabId.MAP));
    }

    @Override
    public void layout() {
        super.layout();
        // layout can run before build; both checks skip sizing until the children exist.
        if (getChildren().isEmpty()) {
            return;
        }
        if (mapImage == null) {
            return;
        }
        mapGroup.setSize(getWidth(), getHeight());
        // The group is centered and fills the tab; the image uses fit scaling, so it keeps its
        // aspect ratio.
        mapGroup.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        mapImage.setSize(getWidth(), getHeight());
        titleLabel.setPosition(30, 30, Align.bottomLeft);
    }

}
