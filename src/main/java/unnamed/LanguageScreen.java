/*
 * Selection panel listing one button per locale from the localization service, each labelled with
 * the language's own name. Clicking a button calls changeLanguage, which switches the locale,
 * stores the language code, refreshes the strings and closes the modal.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telnetia.wu.appwu.i18n.S;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class LanguageScreen extends SelectionPanel {
     public LanguageScreen(LoginScreen screen, ModalDialog2 modal) {
          super("ui/lgscreen/new/lang_icon.png", S.LGSCREEN.SELECT_LANGUAGE.toUpperCase(Locale.getDefault()), modal);

          // Show language buttons
          PaddedColumnTable table = new PaddedColumnTable(13);
          // Buttons go in a column table inside a 353-wide container with 41 padding top and
          // bottom, placed in the scroll area.
          scrollArea.setActor(new Container<Table>(table).padTop(41).padBottom(41).prefWidth(353));

          for (Locale locale : AppContext.localization.getLocales()) {
               // Each language is named in its own language and capitalised, so "français" becomes
               // "Français".
               LabelButton button = new LabelButton(StringUtils.capitalize(locale.getDisplayLanguage(locale)),
                       new Label.LabelStyle(BitmapFontLoader.loadFont("osans18.ttf"), Color.WHITE),
                       220);
               table.add(button).prefHeight(40);
               button.addListener(new LocaleClickListener(this, locale, screen, modal));
          }
     }

     final void changeLanguage(Locale locale, LoginScreen screen, ModalDialog2 modal) {
          AppContext.localization.setLocale(locale);
          // Stores only the language code, such as "fr", and drops any country part.
          Settings.langStr.setValue(locale.getLanguage());
          // Reloads the strings after the locale switch, so lookups from here on return the new
          // language.
          S.refresh();
          screen.getScreenName();
          modal.close();
     }
}
