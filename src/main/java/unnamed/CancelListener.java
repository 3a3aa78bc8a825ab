/*
 * Click handler for the enrichment dialog's cancel control. A click closes the dialog reached
 * through the container's dialog field, not through its own dialog field.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelListener extends ClickListener {

    final EnrichmentDialog dialog;
    final EnrichmentContent container;

    CancelListener(EnrichmentContent container, EnrichmentDialog dialog) {
        this.container = container;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        container.dialog.close();
    }
}
