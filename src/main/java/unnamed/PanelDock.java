/*
 * Keeps collapsed panels in a row of 40-pixel slots centred along the host's top edge, with a dock
 * bar placed to the right of the row. Panels enter through show unless their window is maximized,
 * and each gets a PanelToggleCallback that calls hide or restore. layoutPanels places everything
 * at once, and animateLayout moves it with 0.4-second actions.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class PanelDock {
    private final ToggleButton dockBar;
    private final EyeButtonStack dockButton;
    Array<CollapsiblePanel> panels = new Array<>();

    Group host;

    final int slotWidth = 40;
    final int slotHeight = 40;
    final int spacing = 10;
    Vector2 tmpPosition = new Vector2();

    public PanelDock(Group host, MainStage stage) {
        this.host = host;
        dockBar = new ToggleButton();
        this.host.addActor(dockBar);
        dockBar.setSize(dockBar.getPrefWidth(), dockBar.getPrefHeight());

        dockButton = new EyeButtonStack(stage);
        dockButton.setVisible(false);
        this.host.addActor(dockButton);
    }

    public void show(CollapsiblePanel panel) {
        showWithCallback(panel, result -> {
        });
    }


    public void showWithCallback(CollapsiblePanel panel, ResultConsumer<Boolean> callback) {
        if (!panel.getWindow().maximized.getValue()) {
            panels.add(panel);
            panel.animateCollapse(true);
            layoutPanels();
        }
        panel.onToggle = new PanelToggleCallback(this, panel, callback);
    }

    /**
     * Removes the panel and clears its running actions so an earlier dock move does not compete.
     * It then moves the panel over 0.4 s to its stored position and runs a DeferredCallbackAction,
     * while the rest of the dock closes up without delay.
     */
    final void hide(CollapsiblePanel panel) {
        panels.removeValue(panel, true);
        panel.clearActions();
        Vector2 position = panel.getStoredPosition();
        panel.addAction(new SequenceAction(new PanelMoveAction(this, position, panel), new DeferredCallbackAction(this, panel)));
        animateLayout(null);
    }

    /**
     * Puts the panel back at the end of the row and collapses it; animateLayout then holds this
     * panel back 0.4 s before its move.
     */
    final void restore(CollapsiblePanel panel) {
        panels.add(panel);
        panel.collapse();
        animateLayout(panel);
    }

    /**
     * The bar and the eye button wait 0.4 s only when a panel is being minimized, then slide for
     * 0.4 s. They go to the middle, top-aligned, when the dock is empty, and otherwise to the
     * right of the row.
     */
    @SuppressWarnings("unchecked")
    public void animateLayout(CollapsiblePanel minimizePanel) {
        float startX = computeStartX();

        for (int i = 0; i < panels.size; i++) {
            CollapsiblePanel panel = panels.get(i);
            tmpPosition.set(slotPosition(i, startX, panel));
            panel.clearActions();
            if (minimizePanel == panel) {
                SequenceAction sequence = new SequenceAction(new DelayAction(0.4f), new MoveToStartAction(this));
                panel.addAction(sequence);
            } else {
                MoveToEndAction action = new MoveToEndAction(this);
                panel.addAction(action);
            }
        }

        float middle = host.getWidth() / 2.0f;
        // With a 20-wide bar and 3 panels, right is the middle plus 6*3 + 4 = 22.
        float right = middle
                + (dockBar.getWidth() / 2 - 4) * panels.size
                + (panels.size > 1? 2 * (panels.size - 1): 0);
        this.dockBar.addAction(Actions.sequence(
                Actions.delay(minimizePanel != null? 0.4f: 0),
                Actions.moveToAligned(panels.size == 0? middle: right,
                        this.host.getHeight() + 1,
                        panels.size == 0? Align.top: Align.topLeft,
                        0.4f)
        ));
        dockButton.addAction(Actions.sequence(
                Actions.delay(minimizePanel != null? 0.4f: 0),
                Actions.moveToAligned(panels.size == 0? middle: right,
                        this.host.getHeight() + 1,
                        panels.size == 0? Align.top: Align.topLeft,
                        0.4f)
        ));

    }

    public void layoutPanels() {
        float startX = computeStartX();
        for (int i = 0; i < panels.size; i++) {
            CollapsiblePanel panel = panels.get(i);
            tmpPosition.set(slotPosition(i, startX, panel));
            panel.setPosition(tmpPosition.x, tmpPosition.y, Align.topLeft);
        }
        float middle = this.host.getWidth() / 2.0f;
        float right = this.host.getWidth() / 2.0f
                + (this.dockBar.getWidth() / 2 - 4) * panels.size
                + (panels.size > 1? 2 * (panels.size - 1): 0);

        this.dockBar.setPosition(panels.size == 0? middle: right,
                this.host.getHeight() + 1,
                panels.size == 0? Align.top: Align.topLeft);
        // Unlike animateLayout, this always puts the eye button at the middle.
        dockButton.setPosition(middle, this.host.getHeight() + 1, Align.top);
    }

    /**
     * Slot i starts at half the host width minus startX plus 50 per index (a 40-pixel slot plus 10
     * spacing), shifted by the panel's own offsets, and its top sits 26 below the host's top. The
     * result is written into the shared tmpPosition and returned.
     */
    private Vector2 slotPosition(int index, float startX, CollapsiblePanel panel) {
        float x = this.host.getWidth() / 2.0f - startX + index * (slotWidth + spacing) - panel.offsetX;
        float y = this.host.getHeight() - slotHeight + 14 - panel.offsetY;
        tmpPosition.set(x, y);
        return tmpPosition;
    }

    /**
     * Integer maths: 3 panels give 3*40 + 2*10 = 140, then 70 - 20 = 50, so the first slot starts
     * 50 left of centre and the third 50 right of it.
     */
    private float computeStartX() {
        int totalWidth = panels.size * slotWidth + spacing * (panels.size - 1);
        return totalWidth / 2 - slotWidth / 2;
    }

}
