package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Continue asks for permission. Once that answers, it clears the first-start flag and then either
 * signs in again or opens the auth scene.
 */
class ContinueListener extends ClickListener {
     final TrackingConsentPanel panel;
     final LoginScreen navigator;

     ContinueListener(final TrackingConsentPanel panel, final LoginScreen navigator) {
          this.panel = panel;
          this.navigator = navigator;
     }

     @Override
     public void clicked(InputEvent event, float x, float y) {
          super.clicked(event, x, y);

          // Store toggle state, set first start to false
          AppContext.permissions.requestPermission(state -> {

               // This runs inside the permission callback, so the flag is cleared only after the
               // request answers, whatever state comes back.
               Settings.firstStart.setValue(false);

               // After storing the permission, check session, continue or show error
               AppContext.eventBus.post(new SessionEvent());
               if (AppContext.gameService.isSignedIn()) {
                    AppContext.gameService.signIn(new ContinueAuthCallback(ContinueListener.this, navigator));

               } else {
                    // Otherwise go to the auth scene
                    navigator.showScreen(ScreenId.AUTH_SCENE);
               }
          });
     }
}
