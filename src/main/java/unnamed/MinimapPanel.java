/*
 * Frame that centers the minimap at 70% of the frame's size, with a title panel placed just below
 * it, and closes on clicks outside both. The sizing work runs only after sizeChanged sets
 * needsLayout, and moveMinimap triggers that after changing the minimap's maximum size.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class MinimapPanel extends BaseFrame {
    MinimapPanel2 minimap;
    private boolean needsLayout;

    protected MinimapPanel(MainStage stage) {
        super(stage);
        setName("Minimap");
        addActor(title = new TitlePanel(S.G.MAP));
        minimap = new MinimapPanel2(getGame().stage, WorldScreen.playerShip, getGame().actors, WorldScreen.actionManager);
        addActor(minimap);
        addListener(new MinimapClickListener(this));
    }

    public void moveMinimap(float x, float y) {
        minimap.setMaxSize(x, y);
        sizeChanged();
    }

    @Override
    public String getName() {
        // Returns the minimap's name, not the "Minimap" set in the constructor.
        return minimap.getName();
    }


    @Override
    public void layout() {
        super.layout();
        if (needsLayout) {
            // Uses 70% per axis, e.g. an 800x600 frame gives a 560x420 minimap.
            minimap.setSize(getWidth() / 10.0f * 7.0f, getHeight() / 10.0f * 7.0f);
            minimap.setOrigin(Align.center);
            minimap.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
            // The title panel matches the minimap's scaled size plus 10 in height and sits 10
            // below its bottom edge.
            title.setPanelSize(minimap.getScaledWidth(), minimap.getScaledHeight() + 10);
            title.setPosition(minimap.getX(Align.center), minimap.getY(Align.bottom) - 10, Align.bottom);
            needsLayout = false;
        }
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        needsLayout = true;
    }
}
