/*
 * Fixed list of 19 supported languages in a fixed order, each a language-only Locale with no
 * country or variant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

class SupportedLocales extends ArrayList<Locale> {
    SupportedLocales() {
        String[] localeCodes = {
                "en", "ru", "de", "pl", "es", "tr", "fr", "it", "cs", "pt", "ro", "fi", "nl", "da", "hu", "sk", "bg", "el", "ku"
        };
        for (String localeCode : localeCodes) {
            addLocale(localeCode);
        }
    }

    private void addLocale(String localeCode) {
        add(new Locale(localeCode));
    }
}
