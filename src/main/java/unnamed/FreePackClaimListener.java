/*
 * Click handler on the free pack panel's FREE button: starts the claim through the popup, then
 * asks the panel to reload its state from the server.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FreePackClaimListener extends ClickListener {

    final StoreItem pack;
    final FreePackPanel panel;
    final FreePackPopup popup;

    FreePackClaimListener(FreePackPopup popup, StoreItem pack, FreePackPanel panel) {
        this.popup = popup;
        this.pack = pack;
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        popup.claimFreePack(pack);
        // Sent straight after the claim starts, so the button and countdown follow whatever state
        // the server then reports.
        panel.refreshState();
    }
}
