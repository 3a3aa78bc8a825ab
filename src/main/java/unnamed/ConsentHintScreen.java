/*
 * Login panel that shows the tracking-consent panel over a dimming backdrop. It starts fully
 * transparent, with its vertical offset set to twice its height at construction time. Showing it
 * fades it in over a quarter second, and hiding it fades it out over the same time. Layout centres
 * the consent panel at a fixed width of 367 and a height 60 less than this panel's shorter side.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class ConsentHintScreen extends LoginPanel {
     private final TrackingConsentPanel consentPanel;
     private final DimOverlay backdrop;

     public ConsentHintScreen(LoginScreen screen) {
          super(ScreenId.CONSENT_HINT, screen);
          // Alpha starts at 0 so the first fadeIn animates from invisible.
          getColor().a = 0;
          setOffsetY(getHeight() * 2);

          backdrop = new DimOverlay();
          addActor(backdrop);

          consentPanel = new TrackingConsentPanel(screen);
          this.addActor(consentPanel);
     }

     @Override
     public void show() {
          super.show();
     }

     @Override
     public void hide() {
          super.hide();
          // Disables input on the backdrop and consent panel while the fade-out is still running.
          setTouchable(Touchable.disabled);
     }

     @Override
     protected void fadeIn() {
          addAction(Actions.fadeIn(0.25f));
     }

     @Override
     protected void fadeOut() {
          addAction(Actions.fadeOut(0.25f));
     }

     @Override
     public void layout() {
          super.layout();

          // Example: a 1280x720 panel gives a 367x660 consent panel centred at (640, 360).
          float shortest = Math.min(getWidth(), getHeight());
          consentPanel.setSize(367, shortest - 60);
          consentPanel.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
     }
}
