/*
 * Frame wrapping a CPanel that fills it and sits at its centre. Opening first switches the stage
 * to this frame and then shows the panel; closing reverses this, and disposing the frame also
 * disposes the panel.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class ControlPanelFrame extends BaseFrame {

    public final CPanel controlPanel;

    protected ControlPanelFrame(MainStage stage) {
        super(stage);

        setName("Control panel");

        // The panel shares the stage's ShapeRenderer, which MainStage keeps projected to the HUD
        // camera on resize.
        controlPanel = new CPanel(getGame(), stage.shapeRenderer, this);
        addActor(controlPanel);
    }

    @Override
    public void open() {
        super.open();
        controlPanel.show();
    }

    @Override
    public void close() {
        super.close();
        controlPanel.hide();
    }

    @Override
    public void layout() {
        super.layout();

        controlPanel.setSize(getWidth(), getHeight());
        controlPanel.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }

    @Override
    public void dispose() {
        super.dispose();
        controlPanel.dispose();
    }
}
