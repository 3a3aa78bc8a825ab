/*
 * Click handler for one language button that passes its locale, the login navigator and the modal
 * to the language screen's changeLanguage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.Locale;

class LocaleClickListener extends ClickListener {
     final Locale locale;
     final LoginScreen navigator;
     final ModalDialog2 refresher;
     final LanguageScreen screen;

     LocaleClickListener(LanguageScreen screen, Locale locale, LoginScreen navigator, ModalDialog2 refresher)
     {
          this.screen = screen;
          this.locale = locale;
          this.navigator = navigator;
          this.refresher = refresher;
     }

     @Override
     public void clicked(InputEvent event, float x, float y) {
          screen.changeLanguage(locale, navigator, refresher);
     }
}
