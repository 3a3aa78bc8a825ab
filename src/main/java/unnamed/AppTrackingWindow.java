/*
 * Shows a dimmed overlay with a centred PurchaseSuccessView, fading the whole group in from
 * transparent over 0.2 seconds. The view's buttons call hide, which fades the group out and then
 * removes it from its parent.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class AppTrackingWindow extends EmptyWidgetGroup {
    private final DimOverlay dimmer;
    private final PurchaseSuccessView content;

    public AppTrackingWindow() {
        AppContext.logger.info("AppTracking# App Tracking window was show");
        getColor().a = 0;

        dimmer = new DimOverlay();
        dimmer.getColor().a = 0.7f;
        addActor(dimmer);

        content = new PurchaseSuccessView(this);
        addActor(content);

        addAction(Actions.fadeIn(0.2f));
    }

    void hide(){
        addAction(Actions.sequence(Actions.fadeOut(0.2f), Actions.removeActor()));
        AppContext.logger.info("AppTracking# App Tracking window was hide");
    }

    @Override
    public void layout() {
        super.layout();
        dimmer.setSize(getWidth(), getHeight());
        content.setSize(550,600);
        // The content keeps a fixed 550 by 600 size and is re-centred on every layout.
        content.setPosition(getWidth() * 0.5f, getHeight() * 0.5f, Align.center);
    }
}
