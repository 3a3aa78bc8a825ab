/*
 * A listener that a TogglePanel attaches to itself.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Closes the panel when a click lands outside both its content and the slot grid.
 */
class OutsideClickListener extends ClickListener {
    final TogglePanel panel;
    final WorldScreen hud;

    OutsideClickListener(TogglePanel panel, WorldScreen hudOverlay) {
        this.panel = panel;
        this.hud = hudOverlay;
    }

    @Override
    public void clicked(final InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        // Clicks inside the hotkey content or the mobile HUD highlight are ignored. Any other
        // click resets the hotkey mode, posts a zero count and hides the panel.
        if (!event.getTarget().isDescendantOf(panel.content) && !event.getTarget().isDescendantOf(hud.hud.tabs.mobileHud.highlight)){
            // Mode 0 is the one in which SlotClickListener2 uses skills instead of assigning or
            // clearing.
            HotkeyPanel.mode.setValue(0);
            AppContext.eventBus.post(new CountHolder(0));
            panel.hide();
        }
    }

}
