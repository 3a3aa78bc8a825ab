/*
 * Frame that shows the squad view centered, with a title panel, and closes on clicks outside both.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class SquadPanel extends BaseFrame {
    final SquadPanel3 squadView;

    protected SquadPanel(MainStage mainStage) {
        super(mainStage);
        setName("Squad");
        addActor(title = new TitlePanel(S.G.SQUAD));
        squadView = new SquadPanel3();
        addActor(squadView);
        addListener(new SquadClickListener(this));
    }

    @Override
    public void open() {
        // Opening is refused while the map controller reports the squad cannot be used, so the
        // panel stays closed.
        if (WorldScreen.mapController.canUseSquad()) {
            super.open();
        }
    }

    @Override
    public void layout() {
        super.layout();
        // The squad view keeps its own size; layout only centers it and sizes the title panel to
        // match.
        squadView.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
        title.setPanelSize(squadView.getWidth(), squadView.getHeight());
        title.setPosition(squadView.getX(Align.center), squadView.getY(Align.bottom) - 10f, Align.bottom);
    }
}
